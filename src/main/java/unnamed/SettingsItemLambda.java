/*
 * Holds SettingsItem's arguments and its changed and default flags, so that a recomposition can
 * call SettingsItem again with them through h, on the composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/** The restart block of SettingsComponents.SettingsItem: composes it again with the same arguments. */
public final class SettingsItemLambda implements cb1 {
    private final String text;
    private final na1 link;
    private final String buttonId;
    private final gh1 icon;
    private final int changed;
    private final int defaults;

    public SettingsItemLambda(String text, na1 link, String buttonId, gh1 icon, int changed, int defaults) {
        this.text = text;
        this.link = link;
        this.buttonId = buttonId;
        this.icon = icon;
        this.changed = changed;
        this.defaults = defaults;

    }

    @Override
    public Object h(Object composer, Object changed) {
        // Setting bit 0 of changed before updateChangedFlags makes the called-again SettingsItem
        // recompose rather than skip; defaults still says which arguments took their defaults.
        SettingsComponents.SettingsItem(text, link, buttonId, icon, (pa0) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
