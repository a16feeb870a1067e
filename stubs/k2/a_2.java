// Stand-in for the libGDX Array under its obfuscated name k2.a_2: an alias of utils.Bag.
package k2;

public class a_2<T> extends utils.Bag<T> {
    public a_2() {
    }
}
