package unnamed;

import androidx.compose.foundation.text.CoreTextFieldKt;

/** Version A's name for androidx's text field handles ({@code CoreTextFieldKt}). */
public final class vl0 {
    private vl0() {
    }

    /** {@code TextFieldCursorHandle(manager)}: the draggable handle under a text field's cursor. */
    public static void l(dk4 manager, pa0 composer, int changed) {
        CoreTextFieldKt.TextFieldCursorHandle(manager.manager, composer, changed);
    }
}
