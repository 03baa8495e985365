/*
 * Adapts a ProxyEntryList into a forward-only Iterator that starts at a chosen index.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

/**
 * Walks a ProxyEntryList forward from the given index.
 */
public final class ProxyEntryIterator implements Iterator {
    private final ListIterator cursor;

    public ProxyEntryIterator(int index, ProxyEntryList list) {
        // An index outside 0..size throws; index size gives an empty walk.
        this.cursor = list.listIterator(index);
    }

    @Override
    public boolean hasNext() {
        return cursor.hasNext();
    }

    @Override
    public Object next() {
        return cursor.next();
    }
}
