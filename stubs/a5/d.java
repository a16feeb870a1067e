// Stand-in for kotlinx.coroutines.internal.DispatchedContinuation (obfuscated name a5.d); plain.
package a5;

public abstract class d {
}
