package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

/**
 * Version A's DNS page hosts section: use hosts, use system hosts and the hosts list (DnsSections'
 * DnsHostsRows), an entry refused with hosts (its message) unless it is a domain, ':' and its
 * addresses split by ','; scope is the page's column.
 */
public final class HostsSectionContent implements TwoArgAction {
    private final StyleParams settings;
    private final StreamAction onUpdate;
    private final ColumnScope scope;
    private final boolean enabled;
    private final String hosts;

    public HostsSectionContent(StyleParams settings, StreamAction onUpdate, ColumnScope scope, boolean enabled, String hosts) {
        this.settings = settings;
        this.onUpdate = onUpdate;
        this.scope = scope;
        this.enabled = enabled;
        this.hosts = hosts;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        DnsSectionsKt.DnsHostsRows(settings, onUpdate, enabled, hosts, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
