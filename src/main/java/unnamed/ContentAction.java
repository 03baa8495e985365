/*
 * Renders a labelled switch row from a composable callback; the checked, onChange and enabled
 * values fixed at construction pass unchanged to UiSwitchRow on every call to h.
 */
package unnamed;

import org.asterisk.zcc.ameta.R;

import kotlin.Unit;

/** The configuration page's card content: the update-through-the-proxy switch (checked, onChange, enabled). */
public final class ContentAction implements cb1 {
    private final boolean checked;
    private final ActionCallback onChange;
    private final boolean enabled;

    public ContentAction(boolean checked, ActionCallback onChange, boolean enabled, int kind) {
        this.checked = checked;
        this.onChange = onChange;
        this.enabled = enabled;
    }

    @Override
    public Object h(Object composer, Object flags) {
        ComposeBuilder c = ComposeBuilder.of(composer);
        // The label is resolved through the same builder on each call, and UiSwitchRow receives 0
        // as its last argument rather than the incoming flags.
        UiUtilsComposablesKt.UiSwitchRow(StringResolver.getStringRes(R.string.profiles_update_via_proxy, c), checked, onChange, enabled, c.composer, 0);
        return Unit.INSTANCE;
    }
}
