package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

/**
 * One pending answer that a suspended caller waits for: a handle on a kotlinx.coroutines
 * CompletableDeferred. The holders of MainActivity create one per request; the activity result
 * callback (or onDestroy) completes it.
 */
public final class Job2 {
    private final CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred((Job) null);

    /** Completes the deferred with value; false when it was already completed. */
    public boolean complete(Object value) {
        return deferred.complete(value);
    }

    /** Suspends until complete is called; returns the value, or COROUTINE_SUSPENDED. */
    public Object await(Continuation<Object> continuation) {
        return deferred.await(continuation);
    }
}
