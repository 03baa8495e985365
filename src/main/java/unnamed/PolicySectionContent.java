package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Version A's DNS page nameserver policy section: the policy list (DnsSections' DnsPolicyRows), an
 * entry refused with policy (its message) unless it is a domain, ':' and nameservers split by ','
 * (SelectorFunction kind 16); nameserver is the nameserver lists' message, which the policy's
 * message covers here.
 */
public final class PolicySectionContent implements TwoArgAction {
    private final boolean enabled;
    private final StyleParams settings;
    private final StreamAction onUpdate;
    private final String policy;
    private final String nameserver;

    public PolicySectionContent(boolean enabled, StyleParams settings, StreamAction onUpdate, String policy, String nameserver) {
        this.enabled = enabled;
        this.settings = settings;
        this.onUpdate = onUpdate;
        this.policy = policy;
        this.nameserver = nameserver;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        DnsSectionsKt.DnsPolicyRows(settings, onUpdate, enabled, policy, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
