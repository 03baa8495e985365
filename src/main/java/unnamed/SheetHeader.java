package unnamed;

import androidx.compose.runtime.Composer;

/** Version A's list screen's sheet header (kind 6): the sheet's drag handle (DnsSections' OwnerSheetHandle). */
public final class SheetHeader implements TwoArgAction {
    private final StateHolder selection;
    private final int kind;

    public SheetHeader(StateHolder selection, int kind) {
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        DnsSectionsKt.OwnerSheetHandle((Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
