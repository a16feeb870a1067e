// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (obfuscated name q4.h_2), the base of a
// bound function reference; d is the bound receiver.
package q4;

import kotlin.jvm.internal.FunctionReferenceImpl;

public class h_2 extends FunctionReferenceImpl {
    protected final Object d;

    public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.d = receiver;
    }
}
