/*
 * Keeps set elements in two parallel arrays, one of hash codes and one of elements, with size
 * counting the used leading slots. The add, contains and remove methods find elements through
 * FlowUtils.binarySearch using the element's hash, or zero for null. A negative search result is
 * complemented to get the insertion slot, so each new element lands where later searches expect
 * it. add grows the arrays and removeAt may shrink them, each shifting the tail by one slot. Both
 * compare size before and after their work and throw ConcurrentModificationException if it
 * changed.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Set;

/**
 * A {@link Set} backed by parallel arrays of element hash codes and elements.
 */
public final class ArraySet implements Collection, Set, CollectionMarker, SetMarker {
    /**
     * Number of occupied leading slots in hashes and values; slots at or beyond it are spare
     * capacity.
     */
    public int size;
    /**
     * Hash of the element in the same slot of values; every method that reallocates replaces both
     * arrays together, so their lengths match.
     */
    public int[] hashes = EmptyObjects.EMPTY_INTS;
    public Object[] values = EmptyObjects.EMPTY_OBJECTS;

    public ArraySet() {
    }

    /**
     * Removes and returns the element at index, which must be below size; with one element or
     * fewer the set is emptied through clear, which drops both arrays.
     */
    public final Object removeAt(int index) {
        int oldSize = size;
        Object oldValue = values[index];

        if (oldSize <= 1) {
            clear();
        } else {
            final int newSize = oldSize - 1;
            int[] oldHashes = hashes;
            Object[] oldValues = values;

            int oldCap = oldHashes.length;
            int newCap = 8;

            // shrink the arrays when they are mostly empty.
            if (oldCap > newCap && oldSize < (oldHashes.length / 3)) {
                // New capacity is one and a half times the old size, and at least 8: capacity 30
                // holding 9 elements shrinks to 13, and capacity 12 holding 3 shrinks to 8.
                int size = oldSize > 8 ? oldSize + (oldSize >> 1) : 8;
                hashes = new int[size];
                values = new Object[size];

                // Elements before index keep their positions in the new arrays.
                if (index > 0) {
                    ArrayUtils.copyIntRange(oldHashes, hashes, 0, index, 6);
                    ArrayUtils.copyObjectRange(oldValues, values, 0, index, 6);
                }

                // Elements after index move down one slot to close the gap; nothing moves when the
                // last element is removed.
                if (index < newSize) {
                    ArrayUtils.shiftInts(oldHashes, hashes, index, index + 1, oldSize);
                    ArrayUtils.shiftObjects(oldValues, values, index, index + 1, oldSize);
                }

            } else {
                if (index < newSize) {
                    ArrayUtils.shiftInts(oldHashes, oldHashes, index, index + 1, oldSize);
                    ArrayUtils.shiftObjects(oldValues, oldValues, index, index + 1, oldSize);
                }

                // When removing in place, the vacated last value slot is cleared so the array
                // stops referencing the element; the stale hash lies beyond size and is never
                // read.
                values[newSize] = null;
            }

            // concurrent changes?
            if (oldSize != size) {
                // size changed while this method ran, so another writer modified the set.
                throw new ConcurrentModificationException();
            }

            this.size = newSize;
        }

        return oldValue;
    }

    /**
     * Returns false and changes nothing if an equal element is present; otherwise inserts at the
     * slot the search reports, growing the arrays first when they are full.
     */
    @Override
    public final boolean add(Object obj) {
        final int oldSize = size;

        int index;
        final int hash;

        if (obj == null) {
            hash = 0;
            // Null is searched and stored with hash 0.
            index = FlowUtils.binarySearch(this, null, 0);
        } else {
            hash = obj.hashCode();
            index = FlowUtils.binarySearch(this, obj, hash);
        }


        if (index >= 0) {
            return false;
        } else {
            // A missing element comes back as the complement of its insertion slot, so -3 becomes
            // slot 2.
            index = ~index;

            if (oldSize >= hashes.length) {
                // resize.
                int capacity;
                // Growth: 8 or more elements grow by half (8 becomes 12), 4 to 7 elements jump to
                // 8, and fewer than 4 jump to 4.
                if (oldSize >= 8) {
                    // * 1.5
                    capacity = oldSize + (oldSize >> 1);
                } else if (oldSize >= 4) {
                    capacity = 8;
                } else {
                    capacity = 4;
                }

                int[] oldHashes = hashes;
                Object[] oldValues = values;

                hashes = new int[capacity];
                values = new Object[capacity];

                if (oldSize != size) {
                    throw new ConcurrentModificationException();
                }

                if (hashes.length != 0) {
                    // Copying the whole old arrays copies every element, because this branch runs
                    // only when size has filled them.
                    ArrayUtils.copyIntRange(oldHashes, hashes, 0, oldHashes.length, 6);
                    ArrayUtils.copyObjectRange(oldValues, values, 0, oldValues.length, 6);
                }
            }



            // Moves slots index through size-1 up by one to free the insertion slot.
            if (index < oldSize) {
                // shift elements across 1 place.
                ArrayUtils.shiftInts(hashes, hashes, index + 1, index, oldSize);
                ArrayUtils.shiftObjects(values, values, index + 1, index, oldSize);
            }

            // check after resize / copy.
            if (oldSize != size || index >= hashes.length) {
                throw new ConcurrentModificationException();
            }

            hashes[index] = hash;
            values[index] = obj;
            size++;
            return true;
        }
    }

    /**
     * Pre-sizes the arrays to exactly size plus the incoming count when they are too small, so the
     * following adds never regrow; incoming duplicates still count toward that capacity. Returns
     * true if any element was new.
     */
    @Override
    public final boolean addAll(Collection collection) {
        int oldSize = size;
        int newsize = oldSize + collection.size();

        final int sz = size;
        int[] oldHashes = hashes;

        if (oldHashes.length < newsize) {
            Object[] oldValues = values;

            hashes = new int[newsize];
            values = new Object[newsize];

            if (sz > 0) {
                ArrayUtils.copyIntRange(oldHashes, hashes, 0, sz, 6);
                ArrayUtils.copyObjectRange(oldValues, values, 0, size, 6);
            }
        }

        if (size != sz) {
            throw new ConcurrentModificationException();
        }

        boolean added = false;
        for (Object o : collection) {
            added |= add(o);
        }

        return added;
    }

    @Override
    public final void clear() {
        int oldSize = size;
        if (oldSize != 0) {
            hashes = EmptyObjects.EMPTY_INTS;
            values = EmptyObjects.EMPTY_OBJECTS;
            oldSize = 0;
            this.size = 0;
        }

        if (oldSize != 0) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean contains(Object obj) {
        final int index;
        if (obj == null) {
            index = FlowUtils.binarySearch(this, null, 0);
        } else {
            index = FlowUtils.binarySearch(this, obj, obj.hashCode());
        }

        return index >= 0;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        for (Object o : collection) {
            if (!contains(o)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Equal to any Set of the same size that contains each of this set's elements; a
     * NullPointerException or ClassCastException from the other set's contains counts as not
     * equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Set) {

            final Set other = (Set) obj;

            if (size != other.size()) {
                // mismatched size.
                return false;
            }

            try {
                final Object[] values = this.values;
                final int size = this.size;
                Object element;

                for (int i = 0; i < size; i++) {

                    element = values[i];

                    if (!other.contains(element)) {
                        return false;
                    }
                }

                return true;

            } catch (NullPointerException | ClassCastException ex) {
                // OK, there was a null or cce.
                return false;
            }

        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Order-independent sum of the element hashes.

        final int[] hashes = this.hashes;
        // Null elements add 0 because their stored hash is 0; overflow wraps around as int
        // addition does.
        int hash = 0;
        for (int i = 0; i < size; i++) {
            hash += hashes[i];
        }
        return hash;
    }

    @Override
    public final boolean isEmpty() {
        return size <= 0;
    }

    @Override
    public final Iterator iterator() {
        return new ArraySetIterator(this);
    }

    /**
     * Finds the element the same way contains does and delegates to removeAt, so shrinking and the
     * concurrency check apply here too.
     */
    @Override
    public final boolean remove(Object obj) {
        final int index;

        if (obj == null) {
            index = FlowUtils.binarySearch(this, null, 0);
        } else {
            index = FlowUtils.binarySearch(this, obj, obj.hashCode());
        }

        if (index >= 0) {
            removeAt(index);
            return true;
        } else {
            return false;
        }
    }

    /**
     * True if at least one element was removed; each element of the argument is looked up on its
     * own.
     */
    @Override
    public final boolean removeAll(Collection collection) {
        boolean removed = false;

        for (Object o : collection) {
            removed |= remove(o);
        }

        return removed;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        boolean removed = false;

        // descending, so removals do not shift the indices still to visit.
        for (int i = size - 1; i > -1; i--) {
            if (!CollectionUtils.contains(collection, values[i])) {
                removeAt(i);
                removed = true;
            }
        }

        return removed;
    }

    @Override
    public final int size() {
        return size;
    }

    /**
     * An array that is too small is replaced by a new one of the same component type and exact
     * length; a longer one gets null right after the copied elements.
     */
    @Override
    public final Object[] toArray(Object[] into) {
        final int vsize = size;

        if (into.length < vsize) {
            into = (Object[]) Array.newInstance(into.getClass().getComponentType(), vsize);

        } else if (into.length > vsize) {
            into[vsize] = null;
        }

        ArrayUtils.shiftObjects(values, into, 0, 0, size);
        return into;
    }

    @Override
    public final String toString() {
        if (isEmpty()) {
            return "{}";
        } else {

            StringBuilder builder = new StringBuilder(size * 14); // just start with some capacity that isn't stupid.
            builder.append('{');

            for (int i = 0; i < size; i++) {
                if (i > 0) {
                    builder.append(", ");
                }

                Object value = values[i];

                // A set that contains itself prints a placeholder, which prevents endless
                // recursion through append.
                if (value != this) {
                    builder.append(value);
                } else {
                    builder.append("(this Set)");
                }
            }

            return builder.append('}')
                          .toString();
        }
    }

    /**
     * Holds only the first size elements and none of the spare capacity.
     */
    @Override
    public final Object[] toArray() {
        return ArrayUtils.copyOfRange(values, 0, size);
    }
}
