package unnamed;

import androidx.compose.foundation.layout.WindowInsetsPaddingKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Deferred;

/**
 * kotlinx.coroutines' coroutine builders (BuildersKt) under the short name the decompiled code
 * uses; each member hands on to the real builder. {@link #V} is androidx's
 * {@code windowInsetsPadding}.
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

    /**
     * {@code launch(context, start, block)} in {@code scope}: starts {@code block} as a new job.
     * {@code mask} bit 1 leaves {@code context} at its default (none), bit 2 {@code start} (at
     * once).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job G(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope,
                (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start,
                block);
    }

    /** {@code windowInsetsPadding(insets)}: pads by the insets not yet consumed by a parent. */
    public static jk2 V(jk2 modifier, nz4 insets) {
        return jk2.of(WindowInsetsPaddingKt.windowInsetsPadding(modifier, insets));
    }

    /**
     * {@code async(context, block)} in its compiled default-argument form: starts {@code block}
     * as a new coroutine in {@code scope} and returns its Deferred. Bit 1 of {@code defaults}
     * stands for an omitted context (the scope's own); the coroutine always starts at once
     * (CoroutineStart.DEFAULT).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Deferred p(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.async(scope, context, CoroutineStart.DEFAULT, block);
    }
}
