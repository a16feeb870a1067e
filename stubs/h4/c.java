// Stand-in for kotlin.Result's exceptionOrNull (obfuscated name h4.c): the failure's exception, or
// null for a value (the stdlib's exceptionOrNull-impl cannot be called from Java).
package h4;

import kotlin.Result;

public final class c {
    private c() {
    }

    public static Throwable a(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
