/*
 * Repeats the subscription configuration page call when Compose restarts its scope. The
 * constructor captures every argument of the original UiUtils.ConfigurationPage call and that
 * call's changed flags. invoke then makes the same call again with the composer Compose passes in.
 * invoke ignores its second argument, so only the composer and the captured values reach the page.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;

import kotlin.Unit;

/** The restart block of UiUtils.ConfigurationPage (a subscription's fields). */
public final class ConfigurationPageAction implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final boolean enabled;
    private final TextInput url;
    private final TextInput userAgent;
    private final TextInput secretKey;
    private final TextInput interval;
    private final boolean viaProxy;
    private final ActionCallback onViaProxyChange;
    private final ArrayList options;
    private final int selectedIndex;
    private final ActionCallback onSelected;
    private final boolean advanced;
    private final ActionCallback onAdvancedChange;
    private final boolean apply;
    private final ModeEnum mode;
    private final OverrideHolder config;
    private final int count;
    private final ActionCallback onApplyChange;
    /**
     * These are the changed flags of the first call. invoke sets bit 0 and passes them through
     * updateChangedFlags instead of reusing them unchanged.
     */
    private final int changed;

    public ConfigurationPageAction(boolean enabled, TextInput url, TextInput userAgent, TextInput secretKey, TextInput interval, boolean viaProxy, ActionCallback onViaProxyChange,
            ArrayList options, int selectedIndex, ActionCallback onSelected, boolean advanced, ActionCallback onAdvancedChange, boolean apply, ModeEnum mode, OverrideHolder config,
            int count, ActionCallback onApplyChange, int changed) {
        this.enabled = enabled;
        this.url = url;
        this.userAgent = userAgent;
        this.secretKey = secretKey;
        this.interval = interval;
        this.viaProxy = viaProxy;
        this.onViaProxyChange = onViaProxyChange;
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.onSelected = onSelected;
        this.advanced = advanced;
        this.onAdvancedChange = onAdvancedChange;
        this.apply = apply;
        this.mode = mode;
        this.config = config;
        this.count = count;
        this.onApplyChange = onApplyChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The arguments follow the page's parameter order. Keep this list matched to
        // ConfigurationPage's signature: if two parameters of the same type were swapped, it would
        // still compile and pass the wrong values.
        UiUtils.ConfigurationPage(enabled, url, userAgent, secretKey, interval, viaProxy, onViaProxyChange, options, selectedIndex, onSelected, advanced, onAdvancedChange, apply,
                mode, config, count, onApplyChange, ComposeBuilder.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        // The page returns nothing, so Unit is returned to meet the Function2 contract.
        return Unit.INSTANCE;
    }
}
