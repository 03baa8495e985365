package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * MainActivity's document creator: create(title) lets the user choose where a new document with
 * that title goes, and suspends until then, answering the new document's Uri or null.
 */
public final class NavigationHolder {
    private final Function0<?> ready;
    /** Opens the document creator; set by MainActivity.onCreate, cleared by onDestroy. */
    public Function1<Object, Unit> callback;
    /** The answer the current request waits for. */
    public Job2 pending;

    /** ready answers whether the activity can show the document creator now. */
    public NavigationHolder(Function0<?> ready) {
        this.ready = ready;
    }

    /**
     * Suspending: null at once when there is no activity to launch from; otherwise the created
     * document's Uri, or null when cancelled. A newer request answers an unanswered one with null.
     */
    public Object create(String title, Continuation<Object> continuation) {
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
            launch.invoke(title);
        } catch (RuntimeException e) {
            pending = null;
            throw e;
        }
        return job.await(continuation);
    }

    /** Hands the created document's Uri (or null) to the waiting request. */
    public void deliver(Object value) {
        Job2 job = pending;
        pending = null;
        if (job != null) {
            job.complete(value);
        }
    }
}
