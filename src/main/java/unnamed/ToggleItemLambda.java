/*
 * Composes SettingsComponents.ToggleItem again with the title, checked state, callback, summary
 * and icon it was built with, as that item's restart block.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/** The restart block of SettingsComponents.ToggleItem: composes it again with the same arguments. */
public final class ToggleItemLambda implements cb1 {
    private final String title;
    private final boolean checked;
    private final ya1 onCheckedChange;
    private final String summary;
    private final gh1 icon;
    private final int changed;

    public ToggleItemLambda(String title, boolean checked, ya1 onCheckedChange, String summary, gh1 icon, int changed, int kind) {
        this.title = title;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.summary = summary;
        this.icon = icon;
        this.changed = changed;
    }

    /**
     * The parameter named changed hides the field of the same name, so the call below reads
     * this.changed, the stored flags, and ignores the argument.
     */
    @Override
    public Object h(Object composer, Object changed) {
        SettingsComponents.ToggleItem(title, checked, onCheckedChange, summary, icon, (pa0) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
