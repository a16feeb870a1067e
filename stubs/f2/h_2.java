// Stand-in for the libGDX RandomXS128 (obfuscated name f2.h_2): the engine's random generator,
// here a java.util.Random.
package f2;

public class h_2 extends java.util.Random {
}
