package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/**
 * The restart block SettingsComponents.SettingsSection records when the search hides its row:
 * composes it again with the same arguments (no text of its own).
 */
public final class SettingsSectionLambda implements cb1 {
    private final String name;
    private final gh1 icon;
    private final na1 onClick;
    private final jk2 modifier;
    private final String currentValue;
    private final int changed;

    public SettingsSectionLambda(String name, gh1 icon, na1 onClick, jk2 modifier, String currentValue, int changed) {
        this.name = name;
        this.icon = icon;
        this.onClick = onClick;
        this.modifier = modifier;
        this.currentValue = currentValue;
        this.changed = changed;
    }

    @Override
    public Object h(Object composer, Object changed) {
        SettingsComponents.SettingsSection(name, icon, onClick, modifier, currentValue, "", (pa0) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
