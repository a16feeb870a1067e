// Stand-in for androidx.lifecycle.Observer under its obfuscated name s_2: a(value) is onChanged.
package androidx.lifecycle;

public interface s_2<T> extends Observer<T> {
    void a(T value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
