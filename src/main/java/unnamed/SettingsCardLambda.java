package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/** The restart block of SettingsComponents.SettingsCard: composes it again with the same arguments. */
public final class SettingsCardLambda implements cb1 {
    private final String title;
    private final gh1 icon;
    private final jk2 modifier;
    private final String subtitle;
    private final String description;
    private final cb1 trailing;
    private final int changed;
    private final int defaults;

    public SettingsCardLambda(String title, gh1 icon, jk2 modifier, String subtitle, String description, cb1 trailing, int changed, int defaults) {
        this.title = title;
        this.icon = icon;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.description = description;
        this.trailing = trailing;
        this.changed = changed;
        this.defaults = defaults;

    }

    @Override
    public Object h(Object composer, Object changed) {
        SettingsComponents.SettingsCard(title, icon, modifier, subtitle, description, trailing, (pa0) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
