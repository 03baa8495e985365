package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * MainActivity's document creator: create(title) lets the user choose where a new document with
 * that title goes, and suspends until then, answering the new document's Uri or null. It is also
 * the activity's other result requests (ViewStateHolder's pickers, BackHandler's intents), which
 * differ only in what they launch with and what they answer when nothing comes.
 */
public class NavigationHolder {
    private final Function0<?> ready;
    /** The answer when there is no activity to launch from, or when a newer request comes. */
    private final Object none;
    /** Opens the document creator; set by MainActivity.onCreate, cleared by onDestroy. */
    public Function1<Object, Unit> callback;
    /** The answer the current request waits for. */
    public Job2 pending;

    /** ready answers whether the activity can show the document creator now. */
    public NavigationHolder(Function0<?> ready) {
        this(ready, null);
    }

    NavigationHolder(Function0<?> ready, Object none) {
        this.ready = ready;
        this.none = none;
    }

    /**
     * Suspending: null at once when there is no activity to launch from; otherwise the created
     * document's Uri, or null when cancelled. A newer request answers an unanswered one with null.
     */
    public Object create(String title, Continuation<Object> continuation) {
        return launch(title, continuation);
    }

    /** Launches the callback with input and suspends until deliver answers (none at once without an activity). */
    final Object launch(Object input, Continuation<Object> continuation) {
        Function1<Object, Unit> launch = callback;
        if (launch == null || !Boolean.TRUE.equals(ready.invoke())) {
            return none;
        }
        Job2 previous = pending;
        if (previous != null) {
            previous.complete(none);
        }
        Job2 job = new Job2();
        pending = job;
        try {
            launch.invoke(input);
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
