/*
 * Abstract ExceptionCallback that is also a g1_2, adding no members of its own.
 */
package app.coroutines;

import app.coroutines.g1_2;

public abstract class EventLoopBase extends ExceptionCallback implements g1_2 {
}
