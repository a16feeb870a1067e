// Stand-in for the libGDX Android lifecycle listener the daydream registers (obfuscated name
// n1.d): made and kept, nothing is called on it.
package n1;

import android.content.Context;

public class d {
    public d(Context context) {
    }
}
