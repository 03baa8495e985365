package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/** An option's trailing mark in a settings option list (kind 0's rows): the check of the selected one. */
public final class ItemDetailContent implements cb1 {
    private final int selectedIndex;
    private final int index;

    public ItemDetailContent(int selectedIndex, int index, int kind) {
        this.selectedIndex = selectedIndex;
        this.index = index;
    }

    @Override
    public Object h(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (((Integer) changed & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            ProxyOptionsMenu.chosenMark(selectedIndex == index, c, 0);
        }
        return Unit.INSTANCE;
    }
}
