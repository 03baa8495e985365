package unnamed;

import android.content.Intent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * MainActivity's intent requester: request(intent) starts an activity for a result (for example
 * the VPN consent screen) and suspends until it ends, answering true for RESULT_OK.
 */
public final class BackHandler {
    private final Function0<?> ready;
    /** Starts the activity; set by MainActivity.onCreate, cleared by onDestroy. */
    public Function1<Object, Unit> callback;
    /** The answer the current request waits for. */
    public Job2 pending;

    /** ready answers whether the activity can show another activity now. */
    public BackHandler(Function0<?> ready) {
        this.ready = ready;
    }

    /**
     * Suspending: false at once when there is no activity to launch from; otherwise the
     * outcome of the started activity. A newer request answers an unanswered one with false.
     */
    public Object request(Intent intent, Continuation<Object> continuation) {
        Function1<Object, Unit> launch = callback;
        if (launch == null || !Boolean.TRUE.equals(ready.invoke())) {
            return Boolean.FALSE;
        }
        Job2 previous = pending;
        if (previous != null) {
            previous.complete(Boolean.FALSE);
        }
        Job2 job = new Job2();
        pending = job;
        try {
            launch.invoke(intent);
        } catch (RuntimeException e) {
            pending = null;
            throw e;
        }
        return job.await(continuation);
    }

    /** Hands the outcome of the started activity to the waiting request. */
    public void deliver(Object value) {
        Job2 job = pending;
        pending = null;
        if (job != null) {
            job.complete(value);
        }
    }
}
