package unnamed;

import java.util.List;

/** A list of items read by index, with a fallback value for an index outside the list. */
public final class ItemList {
    public final List items;
    public final Object fallback;

    public ItemList(List items, Object fallback) {
        this.items = items;
        this.fallback = fallback;
    }

    /** The item at index, or fallback when index is outside the list. */
    public Object itemAt(Integer index, Object fallback) {
        int i = index.intValue();
        return i >= 0 && i < items.size() ? items.get(i) : fallback;
    }
}
