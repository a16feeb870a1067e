// Stand-in for kotlinx.coroutines.ChildHandle (obfuscated name app.coroutines.j_2): g is
// childCancelled.
package app.coroutines;

public interface j_2 {
    boolean g(Throwable cause);
}
