package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * kotlinx.coroutines' coroutine builders (BuildersKt) under the short name the decompiled code
 * uses; each member hands on to the real builder.
 */
public final class e24 {
    private e24() {
    }

    /**
     * {@code withContext(context, block)}: runs {@code block} in {@code context} and resumes
     * {@code continuation} with its result, or returns it at once when nothing suspended.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object W(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
