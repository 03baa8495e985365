package unnamed;

import java.util.Comparator;

/** The proxies page's row order (ProxyListContent): by name (kind 5) or by delay (kind 6), as order gives it. */
public final class SelectorComparator implements Comparator<Object> {
    private final Comparator order;

    public SelectorComparator(int kind, Comparator order) {
        this.order = order;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object first, Object second) {
        return order.compare(first, second);
    }
}
