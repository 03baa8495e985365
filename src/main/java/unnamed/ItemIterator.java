/*
 * Yields count ItemEntry objects, each built from the owner's parent context and the one cursor
 * shared by all entries.
 */
package unnamed;

import java.util.Iterator;

public final class ItemIterator implements Iterator {
    public final ItemCursor cursor;
    public final int count;
    /**
     * Starts at 0 and counts handed-out entries. hasNext turns false once it reaches count, so a
     * count of 0 gives an empty iterator.
     */
    public int index;
    public final ItemSource owner;

    public ItemIterator(ItemSource owner, HwidEncoder encoder, int start, int count) {
        this.owner = owner;
        encoder.getClass();
        this.cursor = new ItemCursor(encoder, start, (byte) 2);
        this.count = count;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.count;
    }

    @Override // java.util.Iterator
    public final Object next() {
        int current = this.index;
        if (current >= this.count) {
            // Past the end the index is not advanced, and the error is reported through
            // IteratorErrors.
            IteratorErrors.noSuchElement();
            return null;
        }
        this.index = current + 1;
        return new ItemEntry(this.owner.parent.context, this.cursor);
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
