package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A fixed, read-only list of entries in their given order, such as the known providers.
 */
public final class ProxyEntryList extends AbstractList {
    private final List entries;

    public ProxyEntryList(Object[] entries) {
        this.entries = Collections.unmodifiableList(Arrays.asList(entries.clone()));
    }

    @Override
    public Object get(int index) {
        return entries.get(index);
    }

    @Override
    public int size() {
        return entries.size();
    }
}
