package unnamed;

import androidx.compose.runtime.Composer;

/** androidx's rememberComposableLambda, and the configuration dialog shell, under the name UiUtils calls them by. */
public final class ComposableCache {
    private ComposableCache() {
    }

    /** {@code rememberComposableLambda(key, true, block)}: the restartable lambda kept at this place ({@link vl0#K}). */
    public static d90 lambda(int key, Object block, Composer composer) {
        return vl0.K(key, block, ComposeBuilder.of(composer).composer);
    }

    /**
     * A dialog (material3's AlertDialog) shown while visible: the title, the buttons slot as its
     * confirm button and the body as its text; dismissing it calls onDismiss.
     */
    public static void dialog(boolean visible, NullaryAction onDismiss, androidx.compose.ui.Modifier modifier, boolean unused, String title, Object icon, Object buttons,
            Object body, Composer composer, int changed, int defaults) {
        if (visible) {
            SceneKt.alertDialog(onDismiss, buttons, modifier, null, icon, new TextLambda(28, title), body, null, 0L, 0L, 0L, 0L, null, composer, 0, 0, 0);
        }
    }
}
