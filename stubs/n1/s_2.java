// Stand-in for the libGDX Android audio module (obfuscated name n1.s_2): the app plays no sound.
package n1;

import android.content.Context;

public class s_2 {
    public s_2(Context context, b_2 config) {
    }
}
