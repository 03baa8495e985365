package unnamed;

/**
 * A known provider of subscription deep links: a link whose scheme is the provider's name and
 * whose host is install-config or install-sub installs the link's url parameter with the
 * provider's user agent.
 */
public final class ProviderEntry {
    /**
     * The known providers. The first commit spells no list; the one entry follows the
     * clash://install-config link convention the install hosts come from, with the user agent
     * and the unnamed-import name that a plain https import uses.
     */
    public static final ProxyEntryList ALL = new ProxyEntryList(new Object[]{new ProviderEntry("clash", "clash.meta", "import sub")});

    /** The deep link scheme this provider answers, compared ignoring case. */
    public final String name;
    public final String userAgent;
    /**
     * The name a subscription gets when the link names none; ProfileUrlUtils.parseSubscription
     * reads it as its last name choice.
     */
    public final String updateInterval;

    public ProviderEntry(String name, String userAgent, String updateInterval) {
        this.name = name;
        this.userAgent = userAgent;
        this.updateInterval = updateInterval;
    }
}
