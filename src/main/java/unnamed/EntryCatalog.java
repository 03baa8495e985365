package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The provider screen's entries: the ordered list, an index of the same entries by key, and the
 * time (epoch milliseconds) the catalog was last rebuilt. The list and the index must agree, so
 * whoever replaces one rebuilds the other.
 */
public final class EntryCatalog {
    public final Object source;
    public final List<Entry> entries;
    public final Map<Object, Entry> byKey;
    public final long updatedAt;

    public EntryCatalog(Object source, List<Entry> entries, Map<Object, Entry> byKey, long updatedAt) {
        this.source = source;
        this.entries = entries;
        this.byKey = byKey;
        this.updatedAt = updatedAt;
    }

    /**
     * A copy of catalog with the given values. A set bit in keep keeps catalog's own value: 1 the
     * source, 2 the entries, 4 the index, 16 the timestamp. Bit 8 stands for a catalog field no
     * caller reads, so it is always kept; callers pass 9 to replace the entries, the index and
     * the timestamp.
     */
    public static EntryCatalog copy(EntryCatalog catalog, Object source, List<Entry> entries, Map<Object, Entry> byKey, long updatedAt,
            int keep) {
        return new EntryCatalog(
                (keep & 1) != 0 ? catalog.source : source,
                (keep & 2) != 0 ? catalog.entries : entries,
                (keep & 4) != 0 ? catalog.byKey : byKey,
                (keep & 16) != 0 ? catalog.updatedAt : updatedAt);
    }
}
