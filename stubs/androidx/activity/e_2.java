// Stand-in for an R8 outline (obfuscated name androidx.activity.e_2): a StringBuilder started with
// the given text.
package androidx.activity;

public final class e_2 {
    private e_2() {
    }

    public static StringBuilder b(String text) {
        return new StringBuilder(text);
    }
}
