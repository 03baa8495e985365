package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/** An option's text in a list picker's options, marked when it is the selected one. */
public final class ItemSelectedContent implements cb1 {
    private final String text;
    private final boolean selected;

    public ItemSelectedContent(String text, boolean selected) {
        this.text = text;
        this.selected = selected;
    }

    @Override
    public Object h(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (((Integer) changed & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            SettingsComponentsCallsKt.optionLabel(text, selected, c, 0);
        }
        return Unit.INSTANCE;
    }
}
