/*
 * Keeps the arguments of one SettingsComponents.SettingsSection call so that h can make that call
 * again with the composer it is given, passing the stored text as its sixth argument rather than
 * an empty one.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/** The restart block of SettingsComponents.SettingsSection: composes it again with the same arguments. */
public final class SettingsSectionRecompose implements cb1 {
    private final String name;
    private final gh1 icon;
    private final na1 onClick;
    private final jk2 modifier;
    private final String currentValue;
    private final String text;
    private final int changed;

    public SettingsSectionRecompose(String name, gh1 icon, na1 onClick, jk2 modifier, String currentValue, String text, int changed, int kind) {
        this.name = name;
        this.icon = icon;
        this.onClick = onClick;
        this.modifier = modifier;
        this.currentValue = currentValue;
        this.text = text;
        this.changed = changed;
    }

    @Override
    public Object h(Object composer, Object changed) {
        // h's own second argument is not read; the flags are the ones stored at construction, with
        // bit 1 set and run through updateChangedFlags.
        SettingsComponents.SettingsSection(name, icon, onClick, modifier, currentValue, text, (pa0) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
