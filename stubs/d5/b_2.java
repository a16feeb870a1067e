// Stand-in for the libKTX managed asset (obfuscated name d5.b_2): one asset of the manager, read with
// a() or getValue() once loaded.
package d5;

public class b_2<T> {
    private final k1.c manager;
    private final k1.a_2<T> descriptor;

    public b_2(k1.c manager, k1.a_2<T> descriptor) {
        this.manager = manager;
        this.descriptor = descriptor;
    }

    public T a() {
        return manager.get(descriptor);
    }

    public T getValue() {
        return a();
    }
}
