/*
 * Draws one option's text in a settings option list as an unselected option label, and skips
 * recomposition when the composer reports that nothing changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/** An option's text in a settings option list (kind 0's rows). */
public final class ItemLabelContent implements cb1 {
    private final String text;

    public ItemLabelContent(int kind, String text) {
        this.text = text;
    }

    @Override
    public Object h(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // When the low two bits of changed equal 2 and the composer is skipping, skipToGroupEnd
        // keeps the label already drawn instead of drawing it again.
        if (((Integer) changed & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            SettingsComponentsCallsKt.optionLabel(text, false, c, 0);
        }
        return Unit.INSTANCE;
    }
}
