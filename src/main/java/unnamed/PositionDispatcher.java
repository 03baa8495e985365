package unnamed;

import java.util.ArrayList;

/**
 * Runs the callbacks waiting for layout positions once a layout pass is done (compose ui's
 * on-positioned dispatch); SwitchLambda case 18 is the posted run.
 */
public final class PositionDispatcher {
    /** The posted run of {@link #dispatch}, null when none is waiting. */
    public Runnable pendingCallback;
    private final ArrayList<Runnable> callbacks = new ArrayList<>();

    /** Queues callback for the next dispatch. */
    public void onPositioned(Runnable callback) {
        callbacks.add(callback);
    }

    /** Runs the queued callbacks in order; ones queued meanwhile wait for the next dispatch. */
    public void dispatch() {
        ArrayList<Runnable> due = new ArrayList<>(callbacks);
        callbacks.clear();
        for (Runnable callback : due) {
            callback.run();
        }
    }
}
