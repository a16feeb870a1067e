// Stand-in for Play Billing's ConsumeParams (obfuscated name h1.g_2): the purchase token.
package h1;

public class g_2 {
    public String a;
}
