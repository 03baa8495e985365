package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * The shared empty, immutable list. It equals any other empty list, hashes to 1 and prints as
 * "[]"; every change throws UnsupportedOperationException.
 */
public final class ConstantList extends AbstractList<Object> implements RandomAccess, Serializable {
    public static final ConstantList INSTANCE = new ConstantList();

    private ConstantList() {}

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    /** Keeps the one shared instance when deserialized. */
    private Object readResolve() {
        return INSTANCE;
    }
}
