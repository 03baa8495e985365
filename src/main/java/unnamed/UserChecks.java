package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Version B's home helpers: the shared composable lambdas the cards build once (the default
 * trailing content, the retry button's content, the top bar), a colour blend and an animated colour.
 */
public final class UserChecks {
    public static ComposableLambda defaultTrailingContent;
    public static ComposableLambda retryButtonContent;
    public static ComposableLambda topBarContent;

    private UserChecks() {
    }

    /** material3's FilterChip with a text label (MonitorCalls.filterChip). */
    public static void FilterChip(boolean selected, FloatProvider onClick, String label, UiModifier modifier, boolean enabled,
            kotlin.jvm.functions.Function2 leadingIcon, Composer composer, int changed, int defaults) {
        MonitorCalls.filterChip(selected, onClick, label, modifier, enabled, leadingIcon, composer, changed, defaults);
    }

    /** The packed colour fraction of the way from a to b (0 gives a, 1 gives b). */
    public static long blendColors(long a, long b, float fraction) {
        return HomeMaterialCalls.lerpColor(a, b, fraction);
    }

    /** The packed colour animated towards target with the default spring. */
    public static State animatedColor(long target, Composer composer) {
        return HomeMaterialCalls.animatedColor(target, androidx.compose.animation.core.AnimationSpecKt.spring(1.0F, 1500.0F, null), "home-chart-color", composer, 0);
    }
}
