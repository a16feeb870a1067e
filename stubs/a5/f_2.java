// Stand-in for kotlinx.coroutines.internal.LockFreeLinkedListHead (obfuscated name a5.f_2); plain.
package a5;

public class f_2 {
}
