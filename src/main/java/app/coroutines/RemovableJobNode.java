/*
 * Node held as a b1_2 job's state that a can swap out. a rereads the job's state in a loop and,
 * while that state is this very node, tries a compare-and-set to i2.q_2.i. A different single node
 * ends the loop with no change.
 */
package app.coroutines;

import app.coroutines.b1_2;
import app.coroutines.k0_2;
import app.coroutines.r_2;
import app.coroutines.s0;

public abstract class RemovableJobNode extends r_2 implements k0_2, s0 {
    /**
     * Must be set before a runs, since a dereferences it through getJob; toString tolerates null
     * because identityHashCode(null) is 0.
     */
    public b1_2 job;

    @Override
    public final void a() {
        b1_2 parent = this.getJob();

        boolean ok;
        do {
            Object cur = parent.I();
            if(!(cur instanceof RemovableJobNode)) {
                // When the state is no longer a RemovableJobNode but an s0 whose b is non-null, p
                // is called on this node instead of swapping.
                if(cur instanceof s0 && ((s0)cur).b() != null) {
                    this.p();
                }

                return;
            }

            if(cur != this) {
                return;
            }

           // A failed swap means the state changed concurrently, so the loop rereads it and
           // decides again.
           ok = b1_2.c.compareAndSet(parent, cur, i2.q_2.i);

        } while(!ok);
    }

    @Override
    public final JobHandle b() {
        return null;
    }

    @Override
    public final boolean c() {
        return true;
    }

    public final b1_2 getJob() {
        return this.job;
    }

    @Override
    public final String toString() {
        return this.getClass().getSimpleName() + '@' + CoroutineUtils.getHexIdentity(this) + "[job@" + CoroutineUtils.getHexIdentity(this.getJob()) + ']';
    }
}
