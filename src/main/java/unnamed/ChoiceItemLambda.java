/*
 * Freezes the arguments of one ChoiceItem call so compose can rerun only that row when state it
 * read changes; kind is taken but not stored, so instances differ only by their arguments.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/** The restart block of SettingsComponents.ChoiceItem (kind: which of its returns recorded it): composes it again with the same arguments. */
public final class ChoiceItemLambda implements cb1 {
    private final String title;
    private final gh1 icon;
    private final boolean selected;
    private final ya1 onSelected;
    private final jk2 modifier;
    private final String value;
    private final boolean enabled;
    private final int changed;
    private final int defaults;

    public ChoiceItemLambda(String title, gh1 icon, boolean selected, ya1 onSelected, jk2 modifier, String value, boolean enabled, int changed, int defaults, int kind) {
        this.title = title;
        this.icon = icon;
        this.selected = selected;
        this.onSelected = onSelected;
        this.modifier = modifier;
        this.value = value;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object h(Object composer, Object changed) {
        // composer arrives untyped through cb1 and is cast to pa0; this.changed gets bit 0 set to
        // force the rerun, while defaults goes back untouched.
        SettingsComponents.ChoiceItem(title, icon, selected, onSelected, modifier, value, enabled, (pa0) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
