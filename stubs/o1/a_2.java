// Stand-in for the libGDX fill resolution strategy (obfuscated name o1.a_2): made, never used.
package o1;

public class a_2 {
}
