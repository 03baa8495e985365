package unnamed;

import androidx.compose.foundation.text.selection.SelectionRegistrarKt;

/** Version A's name for androidx's selection registrar checks ({@code SelectionRegistrarKt}). */
public final class nx3 {
    private nx3() {
    }

    /** {@code hasSelection(id)}: whether the selectable with this id holds part of the selection. */
    public static boolean a(mx3 registrar, long selectableId) {
        return SelectionRegistrarKt.hasSelection(registrar.registrar, selectableId);
    }
}
