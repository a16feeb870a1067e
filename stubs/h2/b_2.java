// Stand-in for an engine object (obfuscated name h2.b_2) the wallpaper start-up makes and drops.
package h2;

public class b_2 {
}
