package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * androidx's {@code AnimatedVisibility} in a column and the section transitions version A's
 * settings use with it (fade and expand in, shrink and fade out), under the names the settings'
 * lambdas use.
 */
public final class AnimatedSections {
    private AnimatedSections() {
    }

    /** {@code ColumnScope.AnimatedVisibility(visible, modifier, enter, exit, label, content)} by its compiled signature. */
    public static void animatedVisibility(ColumnScope scope, boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit,
            String label, Function3 content, Composer composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(scope, visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }

    /** {@code fadeIn() + expandVertically()}, each with its default spring. */
    public static EnterTransition getFadeSpec(Composer composer) {
        return EnterExitTransitionKt.fadeIn(AnimationSpecKt.spring(1f, 400f, null), 0f)
                .plus(EnterExitTransitionKt.expandVertically(AnimationSpecKt.spring(1f, 400f, null), Alignment.Companion.getBottom(), true, height -> 0));
    }

    /** {@code shrinkVertically() + fadeOut()}, each with its default spring. */
    public static ExitTransition getSpringSpec(Composer composer) {
        return EnterExitTransitionKt.shrinkVertically(AnimationSpecKt.spring(1f, 400f, null), Alignment.Companion.getBottom(), true, height -> 0)
                .plus(EnterExitTransitionKt.fadeOut(AnimationSpecKt.spring(1f, 400f, null), 0f));
    }

    /** A section whose content (a composable lambda of a composer and its flags) is composed in place; modifier is unused (always null). */
    public static void renderSnifferSection(Modifier modifier, Function2 content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
