package unnamed;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.FiniteAnimationSpec;

import kotlin.jvm.functions.Function1;

/**
 * Version A's transition lambda of an AnimatedContent (kind 5): the new content fades in with the
 * first spec while the old one fades out with the second ({@code fadeIn(enter) togetherWith
 * fadeOut(exit)}).
 */
public final class z implements Function1<AnimatedContentTransitionScope, Object> {
    private final FiniteAnimationSpec enter;
    private final FiniteAnimationSpec exit;

    public z(int kind, FiniteAnimationSpec enter, FiniteAnimationSpec exit) {
        if (kind != 5) {
            throw new IllegalArgumentException("No transition of kind " + kind);
        }
        this.enter = enter;
        this.exit = exit;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(AnimatedContentTransitionScope scope) {
        return AnimatedContentKt.togetherWith(EnterExitTransitionKt.fadeIn(enter, 0.0F), EnterExitTransitionKt.fadeOut(exit, 0.0F));
    }
}
