package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * kotlinx.coroutines' scope builders (CoroutineScopeKt) under the short name the decompiled code
 * uses; each member hands on to the real builder.
 */
public final class ll3 {
    private ll3() {
    }

    /**
     * {@code coroutineScope(block)}: runs {@code block} in a child scope of the caller's context and
     * returns when it and every coroutine it launched have finished.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object w(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
