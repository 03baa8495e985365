/*
 * Live Set view of the keys of an IndexedArrayMap, where every read and removal goes straight to
 * the backing map. Adding is rejected because a key cannot enter the map without a value. Removing
 * a key through this view also removes its value from the map.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet implements Set<Object> {
    public final IndexedArrayMap map;

    public MapKeySet(IndexedArrayMap map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object obj) {
        // Keys cannot be added without values, so both add methods always throw.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        // Empties the whole backing map, values included.
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean containsAll(Collection<?> collection) {
        return this.map.containsAllKeys(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        IndexedArrayMap backing = this.map;
        if (this == obj) {
            return true;
        }
        // Two sets are equal when their sizes match and every key of the other set is present. A
        // NullPointerException or ClassCastException from the other set's contents makes the
        // result false rather than an error.
        if (obj instanceof Set) {
            try {
                Set set = (Set) obj;
                if (backing.size == set.size() && backing.containsAllKeys(set)) {
                    return true;
                }
            } catch (NullPointerException | ClassCastException unused) {
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        IndexedArrayMap backing = this.map;
        // Sums the key hashes, with null counting as 0, so equal sets hash alike whatever their
        // order. For example, keys with hashes 3 and 5 give 8.
        int i = backing.size - 1;
        int hashCode = 0;
        for (; i >= 0; i--) {
            Object key = backing.keyAt(i);
            hashCode += key == null ? 0 : key.hashCode();
        }
        return hashCode;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new ArrayMapIterator(this.map, 0);
    }

    @Override
    public final boolean remove(Object obj) {
        IndexedArrayMap backing = this.map;
        int index = backing.indexOfKey(obj);
        // A negative index from indexOfKey means the key is absent, and nothing changes.
        if (index < 0) {
            return false;
        }
        backing.removeAt(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection<?> collection) {
        IndexedArrayMap backing = this.map;
        // Reports a change by comparing the size before and after, so keys in the collection that
        // are missing or repeated are harmless.
        int i = backing.size;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            backing.removeKey(it.next());
        }
        return i != this.map.size;
    }

    @Override
    public final boolean retainAll(Collection<?> collection) {
        IndexedArrayMap backing = this.map;
        int i = backing.size;
        // Walks from the end so that removeAt never shifts an index still to be visited. For
        // example, with size 3, removing index 1 leaves index 0 unchanged.
        for (int index = i - 1; index >= 0; index--) {
            if (!collection.contains(backing.keyAt(index))) {
                backing.removeAt(index);
            }
        }
        return i != this.map.size;
    }

    @Override
    public final int size() {
        return this.map.size;
    }

    @Override
    public final Object[] toArray() {
        IndexedArrayMap backing = this.map;
        int i = backing.size;
        Object[] objArr = new Object[i];
        for (int index = 0; index < i; index++) {
            objArr[index] = backing.keyAt(index);
        }
        return objArr;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        IndexedArrayMap backing = this.map;
        int i = backing.size;
        // An array too small for the keys is replaced by a new one of the same component type,
        // sized to the key count.
        if (objArr.length < i) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), i);
        }
        for (int index = 0; index < i; index++) {
            objArr[index] = backing.keyAt(index);
        }
        // A larger array gets null just after the last key, marking where the keys end; slots
        // beyond that are left as they were.
        if (objArr.length > i) {
            objArr[i] = null;
        }
        return objArr;
    }
}
