package unnamed;

import java.util.Arrays;

/**
 * A growable array of items (compose runtime's MutableVector): the items in content[0..size).
 */
public final class ItemVector {
    public Object[] content = new Object[16];
    public int size;

    /** The item at index; throws IndexOutOfBoundsException outside 0..size-1. */
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        }
        return content[index];
    }

    /** Removes every item. */
    public void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }
}
