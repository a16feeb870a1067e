// Stand-in for the libGDX Android input (Gdx.input); its members live in n1.u, the name under
// which the backend makes it.
package com.badlogic.gdx.backends.android;

public abstract class AndroidInput {
}
