// Stand-in for kotlin.jvm.internal.Lambda (obfuscated name q4.j_2), the base of compiled lambdas.
package q4;

import kotlin.jvm.internal.Lambda;

public abstract class j_2<R> extends Lambda<R> {
    public j_2(int arity) {
        super(arity);
    }
}
