// Stand-in for kotlinx.coroutines' LockFreeLinkedListNode (obfuscated name app.coroutines.r_2): p
// removes the node.
package app.coroutines;

public abstract class r_2 {
    public boolean p() {
        return false;
    }
}
