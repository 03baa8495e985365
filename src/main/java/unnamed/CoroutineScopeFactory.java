package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * kotlinx.coroutines' scope builder and scope cancel under the name the decompiled code uses.
 */
public final class CoroutineScopeFactory {
    private CoroutineScopeFactory() {}

    /** kotlinx's CoroutineScope(context): a scope over context, given a Job when it has none. */
    public static CoroutineScope2 create(CoroutineContext context) {
        return CloseUtils.createScope(context);
    }

    /**
     * kotlinx's CoroutineScope.cancel(cause): cancels the scope's job and so every coroutine
     * launched into it; a null cause gives a default CancellationException.
     */
    public static void cancel(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }
}
