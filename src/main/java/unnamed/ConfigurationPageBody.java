/*
 * Compose calls h with the composer, and it draws, from top to bottom: the outlined name field,
 * the override script selector, the enabled switch and, only when a severity mode is given, the
 * validation card. The card's expanded state is held in the caller's expanded flag, not in this
 * body, so it persists across recompositions. The card's callback writes straight back into that
 * flag.
 */
package unnamed;

import java.util.ArrayList;

import org.asterisk.zcc.ameta.R;

import kotlin.Unit;

/**
 * The body of UiUtils.ConfigurationDialog (a file profile's properties): the name field, the
 * override script choice, the enabled switch and the configuration check's card, whose details
 * expanded flips.
 */
public final class ConfigurationPageBody implements cb1 {
    /**
     * This is held statically, so every instance and recomposition passes the same label content
     * instead of building a new one.
     */
    static final ComposableContent NAME_LABEL = new ComposableContent(-1012, new ResTextLambda(R.string.profiles_name), false);

    private final TextInput name;
    private final MutableFlag expanded;
    private final ArrayList options;
    private final int selectedIndex;
    private final ActionCallback onApplyChange;
    private final boolean apply;
    private final ModeEnum mode;
    private final OverrideHolder config;
    private final int count;
    private final ActionCallback onSelected;

    public ConfigurationPageBody(TextInput name, MutableFlag expanded, ArrayList options, int selectedIndex, ActionCallback onApplyChange, boolean apply, ModeEnum mode,
            OverrideHolder config, int count, ActionCallback onSelected) {
        this.name = name;
        this.expanded = expanded;
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.onApplyChange = onApplyChange;
        this.apply = apply;
        this.mode = mode;
        this.config = config;
        this.count = count;
        this.onSelected = onSelected;
    }

    @Override
    public Object h(Object composer, Object flags) {
        ComposeBuilder c = ComposeBuilder.of(composer);
        TextFieldHelper.outlinedField(name, SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1F), true, null, null, NAME_LABEL, null, false, null, null,
                KeyboardConfig.DEFAULT, null, null, null, null, c, 0, 0, 0);
        // The selector receives the captured index and callback unchanged. Choosing a script
        // reports through onSelected, and the body does not update selectedIndex itself.
        UiUtils.OverrideScriptSelector(options, selectedIndex, onSelected, false, c, 0);
        UiUtilsComposablesKt.UiSwitchRow(StringResolver.getStringRes(R.string.mihomo_configuration_enabled, c), apply, onApplyChange, true, c.composer, 0);
        // Without a severity there is nothing to summarise, so the card is left out and expanded
        // keeps whatever value it last had.
        if (mode != null) {
            // The card reports its new expanded state through this lambda. The lambda stores the
            // state in expanded so the next recomposition draws the card opened or closed.
            UiUtils.ValidationCard((Boolean) expanded.getValue(), mode, config, count, value -> {
                expanded.setValue(value);
                return Unit.INSTANCE;
            }, c, 0);
        }
        return Unit.INSTANCE;
    }
}
