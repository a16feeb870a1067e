// Stand-in: a plain pair of objects, the obfuscated name under which both the game engine's
// Android backend (the daydream's input holder) and Play Billing (the broadcast-manager pair)
// keep two values.
package i2;

public class f_2 {
    public Object a;
    public Object b;

    public f_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
