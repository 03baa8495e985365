package unnamed;

import java.util.Comparator;

/** The proxies page's delay order (kind 0): by delay (first), proxies of equal delay by name; kind 1 is the connections monitor's order (a SortOrder). */
public final class SortComparator implements Comparator<Object> {
    private final Comparator first;
    private final Comparator byName;

    public SortComparator(int kind, Comparator first, SubscriptionState proxies) {
        this.first = first;
        this.byName = new ProfileComparator(proxies, 0);
    }

    public SortComparator(SortOrder order, byte kind) {
        this.first = order.comparator;
        this.byName = null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object one, Object other) {
        int order = first.compare(one, other);
        return order != 0 || byName == null ? order : byName.compare(one, other);
    }
}
