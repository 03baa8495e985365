package unnamed;

/** A growable list of objects kept as an array and a count (androidx.collection's ObjectList). */
public final class ObjectBucket {
    public Object[] items = new Object[16];
    public int size;

    /** Appends item at the end, growing the array when it is full. */
    public boolean add(Object item) {
        if (size == items.length) {
            items = java.util.Arrays.copyOf(items, Math.max(16, size * 2));
        }
        items[size++] = item;
        return true;
    }
}
