package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Version A's DNS page block that shows in fake-IP mode (in AnimatedVisibility, so a scope, a
 * composer and flags): the fake-IP range and filter (DnsSections' DnsFakeIpRows), each change as
 * settings with it to onUpdate; the range is checked as the page's row checks it and the filter
 * takes any entry, as the page's row does, so label and detail (its texts) are not shown.
 */
public final class BasicDnsContent implements TriFunction {
    private final StyleParams settings;
    private final StreamAction onUpdate;
    private final String label;
    private final boolean enabled;
    private final String detail;

    public BasicDnsContent(StyleParams settings, StreamAction onUpdate, String label, boolean enabled, String detail) {
        this.settings = settings;
        this.onUpdate = onUpdate;
        this.label = label;
        this.enabled = enabled;
        this.detail = detail;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        DnsSectionsKt.DnsFakeIpRows(settings, onUpdate, enabled, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
