package unnamed;

import androidx.compose.animation.core.TransitionKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

/** A settings info row (material3's ListItem) and the remembered shared transition scope, under the name UiUtils calls them by. */
public final class SettingsItems {
    private SettingsItems() {
    }

    /** A row of title, icon and summary (subtitle, when given, comes first). */
    public static void infoItem(String title, String subtitle, String summary, ImageVector icon, boolean enabled, androidx.compose.ui.Modifier modifier, Object trailing,
            Composer composer, int changed, int changed1, int defaults) {
        UiUtilsComposablesKt.UiInfoItem(title, subtitle != null ? subtitle : summary, icon, modifier, ComposeBuilder.of(composer).composer, 0);
    }

    /** {@code updateTransition(initial)}: the transition shared content animates with, as a {@link TransitionScope} remembered here. */
    public static TransitionScope rememberTransitionScope(Transitions initial, Composer composer, int changed) {
        ComposeBuilder c = ComposeBuilder.of(composer);
        androidx.compose.animation.core.Transition<Boolean> transition = TransitionKt.updateTransition(initial.initial, "shared", c.composer, 48, 0);
        Object remembered = c.rememberedValue();
        if (!(remembered instanceof TransitionScope) || ((TransitionScope) remembered).transition != transition) {
            remembered = new TransitionScope(transition);
            c.updateRememberedValue(remembered);
        }
        return (TransitionScope) remembered;
    }
}
