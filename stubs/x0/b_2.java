// Stand-in for the app's Application base class (obfuscated name x0.b_2): a plain
// android.app.Application.
package x0;

import android.app.Application;

public class b_2 extends Application {
}
