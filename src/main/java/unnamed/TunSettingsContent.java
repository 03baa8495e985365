package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;

import kotlin.Unit;

/** The restart block of UiUtils.ConfigurationDialog (a file profile's properties dialog). */
public final class TunSettingsContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final boolean visible;
    private final TextInput name;
    private final ArrayList options;
    private final int selectedIndex;
    private final boolean apply;
    private final ModeEnum mode;
    private final OverrideHolder config;
    private final int count;
    private final ActionCallback onSelected;
    private final ActionCallback onApplyChange;
    private final NullaryAction onDismiss;
    private final int changed;

    public TunSettingsContent(boolean visible, TextInput name, ArrayList options, int selectedIndex, boolean apply, ModeEnum mode, OverrideHolder config, int count,
            ActionCallback onSelected, ActionCallback onApplyChange, NullaryAction onDismiss, int changed) {
        this.visible = visible;
        this.name = name;
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.apply = apply;
        this.mode = mode;
        this.config = config;
        this.count = count;
        this.onSelected = onSelected;
        this.onApplyChange = onApplyChange;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        UiUtils.ConfigurationDialog(visible, name, options, selectedIndex, apply, mode, config, count, onSelected, onApplyChange, onDismiss, ComposeBuilder.of(composer),
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
