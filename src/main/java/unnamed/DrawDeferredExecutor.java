/*
 * Executor that runs a submitted action during the next draw of the activity's decor view, not at
 * once. When the draw listener is registered, execute stores the action and asks for a redraw;
 * when it is not, execute posts an OffsetSpec for the next animation frame. onDraw then runs the
 * action and clears it. The listener is removed in run, which onDraw posts to the decor view in
 * two cases: after an action runs and the activity's executor queue reports closed, or when a draw
 * finds no action and the deadline has passed.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import app.MainActivity;

import java.util.concurrent.Executor;

public final class DrawDeferredExecutor implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
    /**
     * Fixed at construction as uptime plus 10,000 ms; only draws that find no pending action check
     * it.
     */
    public final long deadlineMillis;
    public Runnable pendingAction;
    /**
     * Keeps the listener from being registered twice; it is cleared just before removal is posted,
     * so a later attachDrawListener can register again.
     */
    public boolean drawScheduled;
    public final MainActivity activity;

    public DrawDeferredExecutor(MainActivity activity) {
        this.activity = activity;
        deadlineMillis = SystemClock.uptimeMillis() + 10_000L;
    }

    public final void attachDrawListener(View view) {
        if (!drawScheduled) {
            drawScheduled = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override
    public final void execute(Runnable action) {
        action.getClass();
        // Only one action is held: a second execute before the next draw replaces the first, which
        // then never runs.
        pendingAction = action;
        View view = activity.getWindow().getDecorView();
        view.getClass();
        if (drawScheduled) {
            if (ContextElementsKt.d(Looper.myLooper(), Looper.getMainLooper())) {
                view.invalidate();
            } else {
                // postInvalidate is the form that can be called from a non-UI thread.
                view.postInvalidate();
            }
        } else {
            view.postOnAnimation(new OffsetSpec(9, this));
        }
    }

    // Runs the pending action on the next draw; the listener is removed once the queue
    // reports it is closed or the deadline has passed.
    @Override
    public final void onDraw() {
        boolean isClosed = true;
        Runnable action = pendingAction;
        if (action != null) {
            action.run();
            pendingAction = null;

            ExecutorQueue queue = (ExecutorQueue) activity.executorQueueLazy.getValue();
            synchronized (queue.lock) {
                isClosed = queue.closed;
            }
            // While the queue is open the listener stays registered, so later execute calls are
            // served by later draws.
            if (!isClosed) return;

            drawScheduled = false;
            // Removal is posted instead of done here because ViewTreeObserver does not allow
            // removeOnDrawListener to be called from inside onDraw.
            activity.getWindow().getDecorView().post(this);
        } else if (SystemClock.uptimeMillis() > deadlineMillis) {
            drawScheduled = false;
            activity.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public final void run() {
        activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
