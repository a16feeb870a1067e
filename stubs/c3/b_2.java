// Stand-in for KenBurnsView's RandomTransitionGenerator (obfuscated name c3.b_2).
package c3;

import com.flaviofaria.kenburnsview.RandomTransitionGenerator;

public class b_2 extends RandomTransitionGenerator {
}
