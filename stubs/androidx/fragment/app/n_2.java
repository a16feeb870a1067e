// Stand-in for an R8 outline (obfuscated name androidx.fragment.app.n_2): (a - b) * c + d.
package androidx.fragment.app;

public final class n_2 {
    private n_2() {
    }

    public static float b(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }
}
