// Stand-in for KenBurnsView's com.flaviofaria.kenburnsview.KenBurnsView (obfuscated name c3.a_2);
// a_3 is its TransitionListener.
package c3;

import android.content.Context;

import com.flaviofaria.kenburnsview.KenBurnsView;

public class a_2 extends KenBurnsView {
    public a_2(Context context) {
        super(context);
    }

    public interface a_3 extends KenBurnsView.TransitionListener {
    }
}
