// Stand-in for kotlinx.coroutines.CoroutineDispatcher under its obfuscated name app.coroutines.w.
package app.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class w extends CoroutineDispatcher {
}
