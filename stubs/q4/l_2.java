// Stand-in for kotlin.jvm.internal.PropertyReference0Impl (obfuscated name q4.l_2), the base of a
// bound property reference; d is the bound receiver, f() reads the property, a() is its name.
package q4;

import kotlin.jvm.internal.PropertyReference0Impl;

public abstract class l_2 extends PropertyReference0Impl implements u4.e_2 {
    protected final Object d;

    public l_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
        this.d = receiver;
    }

    @Override
    public abstract Object f();

    @Override
    public Object get() {
        return f();
    }

    @Override
    public String a() {
        return getName();
    }
}
