/*
 * Reruns SettingsComponents.SelectionPicker when its recompose scope restarts, with the title,
 * options, selected index, pick callback, subtitle, icon and flags of the call that created it.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/** The restart block of SettingsComponents.SelectionPicker: composes it again with the same arguments. */
public final class SelectionPickerLambda implements cb1 {
    private final String title;
    private final java.util.List options;
    private final int selected;
    private final ya1 onSelect;
    private final String subtitle;
    private final gh1 icon;
    private final int changed;
    /**
     * The first call's default-argument bit mask, handed back unchanged so that omitted optional
     * arguments keep their defaults.
     */
    private final int defaults;

    public SelectionPickerLambda(String title, java.util.List options, int selected, ya1 onSelect, String subtitle, gh1 icon, int changed, int defaults) {
        this.title = title;
        this.options = options;
        this.selected = selected;
        this.onSelect = onSelect;
        this.subtitle = subtitle;
        this.icon = icon;
        this.changed = changed;
        this.defaults = defaults;

    }

    @Override
    public Object h(Object composer, Object changed) {
        // The composer arrives as invoke's first argument; the saved changed flags get their
        // lowest bit set before updateChangedFlags.
        SettingsComponents.SelectionPicker(title, options, selected, onSelect, subtitle, icon, (pa0) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
