// Stand-in for a kotlinx.coroutines marker interface (obfuscated name app.coroutines.g1_2).
package app.coroutines;

public interface g1_2 {
}
