package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

/**
 * Version A's name for androidx's text field selection manager (the selection, handles and
 * toolbar of a text field): the manager it holds.
 */
public final class dk4 {
    public final TextFieldSelectionManager manager;

    public dk4(TextFieldSelectionManager manager) {
        this.manager = manager;
    }
}
