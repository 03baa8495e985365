/*
 * Recomposes UiUtils.OverrideScriptSelector with the arguments saved when this restart block was
 * made: the script options, the selected index, the pick callback, the locked flag and the first
 * call's changed flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;

import kotlin.Unit;

/** The restart block of UiUtils.OverrideScriptSelector. */
public final class ScriptSelectorRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final ArrayList options;
    private final int selectedIndex;
    private final ActionCallback onSelected;
    private final boolean locked;
    private final int changed;

    public ScriptSelectorRestart(ArrayList options, int selectedIndex, ActionCallback onSelected, boolean locked, int changed, int kind) {
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.onSelected = onSelected;
        this.locked = locked;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Sets the lowest bit of the saved changed flags and passes them through
        // updateChangedFlags; the flags argument of invoke goes unused.
        UiUtils.OverrideScriptSelector(options, selectedIndex, onSelected, locked, ComposeBuilder.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
