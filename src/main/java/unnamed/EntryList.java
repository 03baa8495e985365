package unnamed;

import java.util.List;

/** A context menu's items, in order ({@link #items}). */
public final class EntryList {
    public final List<Object> items;

    public EntryList(List<Object> items) {
        this.items = items;
    }
}
