// Stand-in for kotlinx.coroutines.Incomplete (obfuscated name app.coroutines.s0): b() is the list,
// c() isActive.
package app.coroutines;

public interface s0 {
    JobHandle b();

    boolean c();
}
