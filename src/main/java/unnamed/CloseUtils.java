package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * kotlinx.coroutines scope helpers under the name the decompiled code uses.
 */
public final class CloseUtils {
    private CloseUtils() {}

    /** kotlinx's CoroutineScope(context): a scope over context, given a Job when it has none. */
    public static CoroutineScope2 createScope(CoroutineContext context) {
        return new CoroutineScope2(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }
}
