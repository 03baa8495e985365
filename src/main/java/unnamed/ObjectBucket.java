package unnamed;

/** A growable list of objects kept as an array and a count (androidx.collection's ObjectList). */
public final class ObjectBucket {
    public Object[] items = new Object[16];
    public int size;
}
