package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/** An option's leading text in a settings option list (kind 0's rows): its number. */
public final class ItemHeaderContent implements cb1 {
    private final int index;

    public ItemHeaderContent(int index, int kind) {
        this.index = index;
    }

    @Override
    public Object h(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (((Integer) changed & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            SettingsComponentsCallsKt.optionLabel(String.valueOf(index + 1), false, c, 0);
        }
        return Unit.INSTANCE;
    }
}
