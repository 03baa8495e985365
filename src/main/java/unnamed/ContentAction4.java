/*
 * Draws the advanced fields in a fixed order: full-width outlined text fields for the user agent
 * and the age secret key, the override script selector, the enabled switch row and, when a mode is
 * given, the configuration check's card. The constructor only stores what the caller captured, and
 * g reads those values again on each composition. The card's expanded flag is the one piece of
 * state kept here, remembered in the composition between calls.
 */
package unnamed;

import java.util.ArrayList;

import org.asterisk.zcc.ameta.R;

import kotlin.Unit;

/**
 * The configuration page's advanced fields (in their AnimatedVisibility): the user agent and age
 * secret key fields, the override script choice, the enabled switch and the configuration check's
 * card (its details expand on a tap).
 */
public final class ContentAction4 implements db1 {
    /**
     * The two labels are built once as static content, so every composition passes the same
     * instance to its field.
     */
    static final ComposableContent USER_AGENT_LABEL = new ComposableContent(-1013, new ResTextLambda(R.string.profiles_user_agent), false);
    static final ComposableContent KEY_LABEL = new ComposableContent(-1014, new ResTextLambda(R.string.mihomo_configuration_age_secret_key), false);

    private final TextInput userAgent;
    private final boolean enabled;
    private final TextInput secretKey;
    private final ArrayList options;
    private final int selectedIndex;
    private final ActionCallback onSelected;
    private final boolean apply;
    private final ModeEnum mode;
    private final OverrideHolder config;
    private final int count;
    private final ActionCallback onApplyChange;

    public ContentAction4(TextInput userAgent, boolean enabled, TextInput secretKey, ArrayList options, int selectedIndex, ActionCallback onSelected, boolean apply,
            ModeEnum mode, OverrideHolder config, int count, ActionCallback onApplyChange) {
        this.userAgent = userAgent;
        this.enabled = enabled;
        this.secretKey = secretKey;
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.onSelected = onSelected;
        this.apply = apply;
        this.mode = mode;
        this.config = config;
        this.count = count;
        this.onApplyChange = onApplyChange;
    }

    @Override
    public Object g(Object scope, Object composer, Object flags) {
        ComposeBuilder c = ComposeBuilder.of(composer);
        TextFieldHelper.outlinedField(userAgent, SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1F), enabled, null, null, USER_AGENT_LABEL, null, false, null, null,
                KeyboardConfig.DEFAULT, null, null, null, null, c, 0, 0, 0);
        TextFieldHelper.outlinedField(secretKey, SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1F), enabled, null, null, KEY_LABEL, null, false, null, null,
                KeyboardConfig.DEFAULT, null, null, null, null, c, 0, 0, 0);
        // The selector gets the negation of enabled, the opposite of what the text fields and the
        // switch get.
        UiUtils.OverrideScriptSelector(options, selectedIndex, onSelected, !enabled, c, 0);
        UiUtilsComposablesKt.UiSwitchRow(StringResolver.getStringRes(R.string.mihomo_configuration_enabled, c), apply, onApplyChange, enabled, c.composer, 0);
        // Without a mode, no card is drawn and nothing is remembered at this point.
        if (mode != null) {
            Object remembered = c.rememberedValue();
            // On the first composition the slot holds the empty marker, so a false flag is made
            // and stored and the card starts collapsed. Later compositions reuse that flag.
            if (remembered == ComposerDefaults.EMPTY) {
                remembered = MutableFlag.mutableStateOf(Boolean.FALSE);
                c.updateRememberedValue(remembered);
            }
            MutableFlag expanded = (MutableFlag) remembered;
            // The card's callback writes the requested value into the remembered flag, which the
            // next composition reads.
            UiUtils.ValidationCard((Boolean) expanded.getValue(), mode, config, count, value -> {
                expanded.setValue(value);
                return Unit.INSTANCE;
            }, c, 0);
        }
        return Unit.INSTANCE;
    }
}
