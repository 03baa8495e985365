package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines' launch under another name the decompiled code uses; the same call as
 * {@link CoroutineBuildersKt#launch}.
 */
public final class ScaffoldHelper {
    private ScaffoldHelper() {}

    /**
     * Starts block as a new coroutine in scope and returns its job; bit 1 of defaults stands for
     * an omitted context, bit 2 for an omitted start (see {@link CoroutineBuildersKt#launch}).
     */
    @SuppressWarnings("rawtypes")
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return CoroutineBuildersKt.launch(scope, context, start, block, defaults);
    }
}
