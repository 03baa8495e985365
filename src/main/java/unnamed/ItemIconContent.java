package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/** An option's leading mark in a list picker's options: the check of the selected one. */
public final class ItemIconContent implements cb1 {
    private final boolean selected;

    public ItemIconContent(int kind, boolean selected) {
        this.selected = selected;
    }

    @Override
    public Object h(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (((Integer) changed & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            ProxyOptionsMenu.chosenMark(selected, c, 0);
        }
        return Unit.INSTANCE;
    }
}
