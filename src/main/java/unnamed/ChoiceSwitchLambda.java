/*
 * Builds the trailing switch of a choice row as a composable body, capturing the row's selected
 * value, callback and enabled flag when the row composes.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/** A choice row's trailing switch: checked when selected, a tap hands the new value to onSelected. */
public final class ChoiceSwitchLambda implements cb1 {
    private final boolean selected;
    private final ya1 onSelected;
    private final boolean enabled;

    public ChoiceSwitchLambda(boolean selected, ya1 onSelected, boolean enabled, int kind) {
        this.selected = selected;
        this.onSelected = onSelected;
        this.enabled = enabled;
    }

    @Override
    public Object h(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Bits 0-1 equal to 2 mean no input changed; a skipping composer then jumps past the group
        // instead of redrawing.
        if (((Integer) changed & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            SettingsComponentsCallsKt.choiceSwitch(selected, onSelected, enabled, c, 0);
        }
        return Unit.INSTANCE;
    }
}
