// Stand-in for kotlin.coroutines.CoroutineContext (obfuscated name j4.f_2); plus returns this name.
package j4;

import kotlin.coroutines.CoroutineContext;

public interface f_2 extends CoroutineContext {
    @Override
    f_2 plus(CoroutineContext context);
}
