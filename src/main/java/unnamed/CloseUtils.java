package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import java.io.Closeable;
import kotlin.io.CloseableKt;

/**
 * kotlinx.coroutines scope helpers under the name the decompiled code uses.
 */
public final class CloseUtils {
    private CloseUtils() {}

    /** kotlinx's CoroutineScope(context): a scope over context, given a Job when it has none. */
    public static CoroutineScope2 createScope(CoroutineContext context) {
        return new CoroutineScope2(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }

    /**
     * What Kotlin's use does when its block threw cause: closes closeable, adding a failure to
     * close to cause as a suppressed exception.
     */
    public static void closeWith(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
