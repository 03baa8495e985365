package unnamed;

import androidx.compose.runtime.Composer;

/** material3's TextButton, and a dialog's warning icon, under the name UiUtils uses. */
public final class ButtonsKt {
    /** A dialog icon: material-icons' Warning. */
    public static final ComposableContent warningIcon = new ComposableContent(-1, new IconLambda(androidx.compose.material.icons.filled.WarningKt.getWarning(androidx.compose.material.icons.Icons.Filled.INSTANCE), 0), false);

    private ButtonsKt() {
    }

    /** {@code TextButton(onClick, modifier, enabled, content)}; shape, colours, border and padding at TextButton's defaults. */
    public static void textButton(NullaryAction onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object content,
            Composer composer, int changed, int defaults) {
        UiUtilsComposablesKt.UiTextButton(onClick, modifier, enabled, content, ComposeBuilder.of(composer).composer, 0);
    }
}
