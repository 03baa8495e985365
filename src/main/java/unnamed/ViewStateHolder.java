package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One of MainActivity's content pickers: pick() opens the picker its callback launches (any
 * file, or an image) and suspends until the user picks, answering the content Uri or null.
 */
public final class ViewStateHolder {
    private final Function0<?> ready;
    /** Opens the picker; set by MainActivity.onCreate, cleared by onDestroy. */
    public Function1<Object, Unit> callback;
    /** The answer the current pick waits for. */
    public Job2 pending;

    /** ready answers whether the activity can show the picker now. */
    public ViewStateHolder(Function0<?> ready) {
        this.ready = ready;
    }

    /**
     * Suspending: null at once when there is no activity to launch from; otherwise the picked
     * Uri, or null when the picker is cancelled. A newer pick answers an unanswered one with null.
     */
    public Object pick(Continuation<Object> continuation) {
        Function1<Object, Unit> launch = callback;
        if (launch == null || !Boolean.TRUE.equals(ready.invoke())) {
            return null;
        }
        Job2 previous = pending;
        if (previous != null) {
            previous.complete(null);
        }
        Job2 job = new Job2();
        pending = job;
        try {
            launch.invoke(null);
        } catch (RuntimeException e) {
            pending = null;
            throw e;
        }
        return job.await(continuation);
    }

    /** Hands the picked Uri (or null) to the waiting pick. */
    public void deliver(Object value) {
        Job2 job = pending;
        pending = null;
        if (job != null) {
            job.complete(value);
        }
    }
}
