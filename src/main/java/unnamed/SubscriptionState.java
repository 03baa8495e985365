package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The proxies of the running configuration as the proxies page lists them: the groups in the
 * engine's order ({@code items}), what the engine reports about each proxy by name
 * ({@code proxies}) and when it was read ({@code readAt}, milliseconds since the epoch; 0 for the
 * empty list).
 */
public final class SubscriptionState {
    public final List<ProviderState> items;
    public final Map<String, ProbeState> proxies;
    public final long readAt;

    /** No groups: no profile runs, or nothing was read yet. */
    public SubscriptionState() {
        this(Collections.emptyList(), Collections.emptyMap(), 0L);
    }

    public SubscriptionState(List<ProviderState> items, Map<String, ProbeState> proxies, long readAt) {
        this.items = items;
        this.proxies = proxies;
        this.readAt = readAt;
    }

    /** What the engine reports about endpoint; an untested proxy of unknown type when it reports nothing. */
    public final ProbeState resolve(ProbeEndpoint endpoint) {
        ProbeState state = proxies.get(endpoint.name);
        return state != null ? state : new ProbeState(endpoint, "", null, null);
    }

    /**
     * state with the values given (items, proxies, readAt) in place of its own, except where
     * keep has the value's bit set (bit 0 items, 1 proxies, 2 unused, 3 readAt).
     */
    public static SubscriptionState copyWith(SubscriptionState state, List items, Map proxies, Object unused, long readAt, int keep) {
        return new SubscriptionState((keep & 1) != 0 ? state.items : items, (keep & 2) != 0 ? state.proxies : proxies, (keep & 8) != 0 ? state.readAt : readAt);
    }
}
