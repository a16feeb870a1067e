// Stand-in for the libGDX Android input (obfuscated name n1.u): queues touch-downs and
// key-downs and hands them to the input processor E at the start of the next frame.
package n1;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.backends.android.AndroidInput;

import java.util.ArrayList;

public class u extends AndroidInput implements View.OnTouchListener, View.OnKeyListener {
    public input.InputAdapter E;
    private final ArrayList<int[]> queued = new ArrayList<>();

    public u(a_2 app, Context context, Object view, b_2 config) {
        if (view instanceof View) {
            ((View) view).setOnTouchListener(this);
            ((View) view).setOnKeyListener(this);
        }
    }

    @Override
    public synchronized boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
            int i = event.getActionIndex();
            queued.add(new int[]{(int) event.getX(i), (int) event.getY(i), event.getPointerId(i)});
        }
        return true;
    }

    @Override
    public synchronized boolean onKey(View view, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            queued.add(new int[]{keyCode});
        }
        return false;
    }

    /** Hands the queued events to E (they are dropped while it is null). */
    synchronized void processEvents() {
        for (int[] event : queued) {
            if (E == null) {
                break;
            } else if (event.length == 1) {
                E.keyDown(event[0]);
            } else {
                E.touchDown(event[0], event[1], event[2], 0);
            }
        }
        queued.clear();
    }
}
