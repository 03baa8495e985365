/*
 * Wraps an int array as a read-only Collection whose elements are UnsignedInt values. Membership
 * checks unwrap each UnsignedInt's data and search the array through SetFactory.arrayContains.
 * Size and emptiness come straight from the array length. Every mutating method throws
 * UnsupportedOperationException, and iteration and array conversion are handed to ArrayIterator
 * and mi4.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class UIntArrayCollection implements Collection, xe2 {
    /**
     * The constructor stores the caller's array without copying it, so later writes through the
     * caller's reference are seen by this collection.
     */
    public final int[] storage;

    public UIntArrayCollection(int[] iArr) {
        this.storage = iArr;
    }

    public boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Only UnsignedInt arguments can match; any other type, including null, returns false without
     * searching the array.
     */
    public boolean contains(Object obj) {
        if (obj instanceof UnsignedInt) {
            return SetFactory.arrayContains(((UnsignedInt) obj).data, this.storage);
        }
        return false;
    }

    /**
     * An empty argument returns true at once. Otherwise the loop stops at the first element that
     * is not an UnsignedInt or whose data is absent. For example, with storage {1, 2}, a
     * collection holding UnsignedInt 2 and then the String "2" returns false at the String.
     */
    public boolean containsAll(Collection collection) {
        Iterable iterable = collection;
        // getClass forces a NullPointerException for a null argument before any work is done.
        collection.getClass();
        if (((Collection) iterable).isEmpty()) {
            return true;
        }
        for (Object next : iterable) {
            if (next instanceof UnsignedInt) {
                if (SetFactory.arrayContains(((UnsignedInt) next).data, this.storage)) {
                    continue;
                }
            }
            return false;
        }
        return true;
    }

    public boolean equals(Object obj) {
        return (obj instanceof UIntArrayCollection) && this.storage.equals(((UIntArrayCollection) obj).storage);
    }

    public int hashCode() {
        return Arrays.hashCode(this.storage);
    }

    public boolean isEmpty() {
        return this.storage.length == 0;
    }

    public Iterator iterator() {
        return new ArrayIterator(this.storage, (byte) 4);
    }

    public boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public int size() {
        return this.storage.length;
    }

    public Object[] toArray() {
        return mi4.c0(this);
    }

    public String toString() {
        return "UIntArray(storage=" + Arrays.toString(this.storage) + ")";
    }

    public Object[] toArray(Object[] objArr) {
        // The same forced null check is applied to the target array before delegating.
        objArr.getClass();
        return mi4.d0(this, objArr);
    }
}
