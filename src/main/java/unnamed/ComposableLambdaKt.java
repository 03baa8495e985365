package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function3;

/**
 * Composable lambdas and the content Box, as the home screen's code calls them (androidx's
 * {@code rememberComposableLambda} and foundation's {@code Box}).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    /**
     * {@code rememberComposableLambda(key, tracked = true, block)}: the composable lambda kept at
     * this place of the composition, its block replaced by block on every composition. block is a
     * Kotlin function of the composer and the $changed flags (or of a scope first).
     */
    public static ComposableLambda rememberComposableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    /** Version A's name for {@link #rememberComposableLambda}, as {@link vl0#K} has it. */
    public static d90 K(int key, Object block, androidx.compose.runtime.Composer composer) {
        return vl0.K(key, block, composer);
    }

    /**
     * {@code Box(modifier, contentAlignment, propagateMinConstraints = false, content)}: content
     * stacked in a box. changed and defaults follow Box's own parameters (defaults bit 1:
     * contentAlignment, bit 2: propagateMinConstraints).
     */
    public static void Box(jk2 modifier, Alignment alignment, ComposableLambda content, pa0 composer, int changed, int defaults) {
        BoxKt.Box(modifier, alignment, false, (Function3) content, composer, changed, defaults);
    }
}
