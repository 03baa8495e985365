/*
 * Base for iterators over the front of an array. reset points it at a buffer, an exclusive end
 * size and a start index; hasNext holds while index < size; remove always throws.
 */
package unnamed;

import java.util.Iterator;

public abstract class ReadOnlyArrayIterator implements Iterator, xe2 {
    public Object[] buffer;
    public int index;
    public int size;

    public ReadOnlyArrayIterator() {
        this.buffer = o56.e.d;
    }

    public final void reset(Object[] buffer, int size, int index) {
        this.buffer = buffer;
        this.size = size;
        this.index = index;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
