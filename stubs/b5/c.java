// Stand-in for kotlinx.coroutines.scheduling.DefaultScheduler (obfuscated name b5.c); plain.
package b5;

public final class c {
}
