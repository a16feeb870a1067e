// Stand-in for kotlinx.coroutines.CancellableContinuation (obfuscated name x4.f_2): c() is isActive.
package x4;

public interface f_2<T> extends j4.d<T> {
    boolean c();
}
