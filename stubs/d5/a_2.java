// Stand-in for the libKTX asset group (obfuscated name d5.a_2): the asset manager a and the managed
// assets c taken from it.
package d5;

import java.util.ArrayList;

public class a_2 {
    public final k1.c a;
    public final ArrayList<b_2<?>> c = new ArrayList<>();

    public a_2(k1.c manager) {
        a = manager;
    }
}
