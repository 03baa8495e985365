/*
 * Holds every argument for UiUtils.ConfigurationDialog so the dialog can be drawn later as a
 * two-argument callback. invoke wraps its first argument with ComposeBuilder.of and only
 * null-checks the Integer second argument. It then passes the stored values through in the order
 * the constructor received them, with a fixed ToggleKt.D(1) as the last argument.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;

public final class ComposeTaskLauncher implements TwoArgAction {
    public final boolean cellIndex;
    public final ActionCallback logMessage;
    public final TextInput onChoiceSelected;
    public final ModeEnum ruleSet;
    public final NullaryAction value;
    public final ArrayList entries;
    public final int position;
    public final boolean enabled;
    public final OverrideHolder yamlValue;
    public final int flags;
    public final ActionCallback secondaryAction;

    public ComposeTaskLauncher(boolean z, TextInput configHost, ArrayList arrayList, int i, boolean z2, ModeEnum viewState, OverrideHolder yamlValue, int i2, ActionCallback streamAction, ActionCallback streamAction2, NullaryAction thunkAction, int i3) {
        this.cellIndex = z;
        this.onChoiceSelected = configHost;
        this.entries = arrayList;
        this.position = i;
        this.enabled = z2;
        this.ruleSet = viewState;
        this.yamlValue = yamlValue;
        this.flags = i2;
        this.logMessage = streamAction;
        this.secondaryAction = streamAction2;
        this.value = thunkAction;
    }

    @Override // unnamed.TwoArgAction
    public final Object invoke(Object obj, Object obj2) {
        ComposeBuilder composerScope = ComposeBuilder.of(obj);
        ((Integer) obj2).getClass();
        // Arguments follow constructor order, with flags holding the constructor's eighth value.
        // Keep the two in step when ConfigurationDialog's parameter list changes.
        UiUtils.ConfigurationDialog(this.cellIndex, this.onChoiceSelected, this.entries, this.position, this.enabled, this.ruleSet, this.yamlValue, this.flags, this.logMessage, this.secondaryAction, this.value, composerScope, ToggleKt.D(1));
        return Unit.INSTANCE;
    }
}
