/*
 * Implements Set by delegating every operation to the keys of one HashMapBuilder, so changes made
 * through the set show up in the map and changes to the map show up in the set. Single-element add
 * and remove work on key indexes. Bulk operations check that the map is mutable and then fall back
 * to BaseMutableSet's element-by-element loops.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

// Mutable set view over the keys of a HashMapBuilder.
public final class MapBackedSet extends BaseMutableSet implements Serializable {
    /**
     * Shared by every user of EMPTY. It wraps the single HashMapBuilder.EMPTY_MAP rather than a
     * fresh map.
     */
    public static final MapBackedSet EMPTY = new MapBackedSet(HashMapBuilder.EMPTY_MAP);
    public final HashMapBuilder map;

    public MapBackedSet() {
        this(new HashMapBuilder());
    }

    public MapBackedSet(HashMapBuilder backingMap) {
        super(0);
        backingMap.getClass();
        this.map = backingMap;
    }

    @Override // unnamed.BaseMutableSet
    public final int getSize() {
        return this.map.length;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean add(Object element) {
        // A non-negative index from addKey counts as added. Any negative result is reported as
        // false.
        return this.map.addKey(element) >= 0;
    }

    @Override // unnamed.BaseMutableSet, java.util.Collection
    public final boolean addAll(Collection collection) {
        collection.getClass();
        // Mutability is checked before the base loop runs, even when the collection is empty.
        this.map.checkMutable();
        return super.addAll(collection);
    }

    @Override // java.util.Collection, java.util.Set
    public final void clear() {
        this.map.clear();
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return new MapKeyIterator(this.map, (byte) 1);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean remove(Object element) {
        HashMapBuilder backingMap = this.map;
        backingMap.checkMutable();
        // A negative index means the key is absent, so nothing is removed and false is returned.
        int index = backingMap.findKey(element);
        if (index < 0) {
            return false;
        }
        backingMap.removeAt(index);
        return true;
    }

    @Override // unnamed.BaseMutableSet, java.util.Collection
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        this.map.checkMutable();
        return super.removeAll(collection);
    }

    @Override // unnamed.BaseMutableSet, java.util.Collection
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        this.map.checkMutable();
        return super.retainAll(collection);
    }
}
