// Stand-in for kotlinx.coroutines.StandaloneCoroutine (obfuscated name app.coroutines.j1_2).
package app.coroutines;

public class j1_2 extends AbstractCoroutine<h4.f_2> {
    public j1_2(j4.f_2 parentContext, boolean active) {
        super(parentContext, active);
    }
}
