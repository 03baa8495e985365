/*
 * Restarts SettingsComponents.ListPicker when its recompose scope runs again. The constructor
 * stores the call's seven arguments with its changed and default flags. h passes them back in the
 * same order, with the composer taken from its first argument.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/** The restart block of SettingsComponents.ListPicker (kind: which of its returns recorded it): composes it again with the same arguments. */
public final class ListPickerLambda implements cb1 {
    private final String title;
    private final gh1 icon;
    private final java.util.List options;
    private final int selected;
    private final ya1 onSelect;
    private final jk2 modifier;
    private final String subtitle;
    private final int changed;
    private final int defaults;

    public ListPickerLambda(String title, gh1 icon, java.util.List options, int selected, ya1 onSelect, jk2 modifier, String subtitle, int changed, int defaults, int kind) {
        this.title = title;
        this.icon = icon;
        this.options = options;
        this.selected = selected;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object h(Object composer, Object changed) {
        // Only the changed flags get bit 1 ORed in and go through updateChangedFlags. The defaults
        // mask is passed as stored, so the same parameters fall back to their defaults on every
        // restart.
        SettingsComponents.ListPicker(title, icon, options, selected, onSelect, modifier, subtitle, (pa0) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
