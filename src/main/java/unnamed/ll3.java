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
     * material3's {@code Card(modifier, shape, colors, elevation, border, content)}: content in a
     * column on a card; bits 3 and 4 of defaults leave elevation and border at their defaults.
     */
    public static void d(jk2 modifier, androidx.compose.ui.graphics.Shape shape, y10 colors, Object elevation, Object border, db1 content, pa0 composer,
            int changed, int defaults) {
        androidx.compose.material3.CardKt.Card(modifier, shape, colors.colors, (androidx.compose.material3.CardElevation) elevation,
                (androidx.compose.foundation.BorderStroke) border, content, composer, changed, defaults);
    }

    /** {@code modifier.animateContentSize(spec)}: the modifier's size follows its content's through spec. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static jk2 P(jk2 modifier, androidx.compose.animation.core.FiniteAnimationSpec spec) {
        return jk2.of(androidx.compose.animation.AnimationModifierKt.animateContentSize(modifier, spec, null));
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
