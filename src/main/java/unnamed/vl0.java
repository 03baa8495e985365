package unnamed;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Version A's name for androidx's text field handles ({@code CoreTextFieldKt}) and remembered composable lambdas ({@link #K}). */
public final class vl0 {
    private vl0() {
    }

    /**
     * {@code rememberComposableLambda(key, true, block)}: the real restartable lambda under key. A
     * descriptive-named {@link TriFunction} is given its composer as {@link GroupComposer}.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static d90 K(int key, Object block, Composer composer) {
        Object lambda = block;
        if (block instanceof TriFunction) {
            TriFunction content = (TriFunction) block;
            lambda = (kotlin.jvm.functions.Function3) (scope, c, changed) -> content.invoke(scope, GroupComposer.of((Composer) c), changed);
        }
        return new d90(ComposableLambdaKt.rememberComposableLambda(key, true, lambda, composer, 0));
    }

    /** {@code TextFieldCursorHandle(manager)}: the draggable handle under a text field's cursor. */
    public static void l(dk4 manager, pa0 composer, int changed) {
        CoreTextFieldKt.TextFieldCursorHandle(manager.manager, composer, changed);
    }

    /**
     * Version A's settings dialog (SnifferSectionPartsKt.settingsDialog, material3's AlertDialog):
     * while visible, title over content with the confirm and dismiss buttons; back or a tap outside
     * calls onDismiss when dismissible.
     */
    public static void e(boolean visible, na1 onDismiss, jk2 modifier, boolean dismissible, String title, d90 dismissButton, d90 confirmButton,
            d90 content, pa0 composer, int changed, int defaults) {
        SnifferSectionPartsKt.settingsDialog(visible, onDismiss, modifier, dismissible, title, dismissButton, confirmButton, content, composer, 0);
    }

    /** {@code rememberComposableLambda(key, true, block)}: the real restartable lambda under key, remembered in composer. */
    public static d90 K(int key, Object block, pa0 composer) {
        return K(key, block, (Composer) composer);
    }
}
