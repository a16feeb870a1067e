// Stand-in for an R8-merged class (obfuscated name i1.a_2): r is Material's MaterialRadioButton
// styleable in the order its caller reads it (0 buttonTint, 1 useMaterialThemeColors; this
// build's aapt sorts the generated one the other way); b is the stdlib's intercepted(); a stands
// for createCoroutineUnintercepted, which returns no j4.d, so it throws.
package i1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class a_2 {
    public static final int[] r = {
            com.google.android.material.R.attr.buttonTint,
            com.google.android.material.R.attr.useMaterialThemeColors
    };

    private a_2() {
    }

    public static <T> Continuation<T> b(Continuation<? super T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    public static j4.d a(p4.p_2 block, Object receiver, j4.d completion) {
        throw new UnsupportedOperationException("createCoroutineUnintercepted");
    }
}
