package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;

/** material3's AlertDialog and compose-ui's materializeModifier under the name UiUtils calls them by. */
public final class SceneKt {
    private SceneKt() {
    }

    /**
     * {@code AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text)}; the shape,
     * colours and properties are left at AlertDialog's defaults (UiUtils passes none).
     */
    public static void alertDialog(kotlin.jvm.functions.Function0 onDismiss, Object confirm, androidx.compose.ui.Modifier modifier, Object dismiss, Object icon, Object title,
            Object text, Object shape, long containerColor, long iconColor, long titleColor, long textColor, Object properties, Composer composer, int changed, int changed1,
            int defaults) {
        UiUtilsComposablesKt.UiAlertDialog(onDismiss, confirm, modifier, dismiss, icon, title, text, ComposeBuilder.of(composer).composer, 0);
    }

    /** {@code materializeModifier(modifier)}: the modifier with its composed parts made for this place. */
    public static Modifier materializeModifier(Composer composer, androidx.compose.ui.Modifier modifier) {
        return jk2.of(ComposedModifierKt.materializeModifier(ComposeBuilder.of(composer).composer, modifier));
    }
}
