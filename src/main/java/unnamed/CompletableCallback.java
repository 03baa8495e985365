package unnamed;

import com.github.kr328.clash.core.bridge.Completable;

import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

/**
 * The completion a native bridge call reports through: a clash core {@link Completable} backed by a
 * real kotlinx {@link CompletableDeferred}, so the caller can suspend until the bridge completes it.
 */
public final class CompletableCallback implements Completable {
    private final CompletableDeferred<Unit> deferred = CompletableDeferredKt.CompletableDeferred((Job) null);

    /** Completes normally when {@code error} is null, otherwise fails with {@code error} as the message. */
    @Override
    public void complete(String error) {
        if (error == null) {
            deferred.complete(Unit.INSTANCE);
        } else {
            deferred.completeExceptionally(new IllegalStateException(error));
        }
    }

    /** Suspends until the call completes, then returns Unit or throws its failure. */
    public Object await(Continuation continuation) {
        return deferred.await(continuation);
    }
}
