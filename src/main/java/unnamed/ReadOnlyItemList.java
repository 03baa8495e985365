/*
 * List view over items kept in a po3, paired by index with packed distances in a go3. Every
 * standard List mutator throws, so removeRange and clear are the only ways to change the contents.
 * Lookups compare with EqualityUtil.areEqual. Iteration and subList are served by ItemListIterator
 * and ItemSubList over this instance. bestDistance searches the distances stored past the current
 * depth.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.function.UnaryOperator;

public final class ReadOnlyItemList implements List<cj3>, xe2 {

    /**
     * Both containers start with capacity 16 and must stay aligned by index, which is why
     * removeRange trims the same range from each.
     */
    public final po3 items = new po3(16);
    public final go3 distances = new go3(16);
    /**
     * -1 means no depth is set, so bestDistance then scans from index 0. clear resets it to -1.
     */
    public int depth = -1;

    // Scans the entries after the current depth for the smallest distance and stops early
    // once a negative distance with its flag set has been found.
    public final long bestDistance() {
        // The scan starts from an infinite distance with both flags false, so any stored distance
        // that mi4.w orders below it replaces it. With no entries after depth, this value is
        // returned unchanged.
        long best = EqualityUtil.packDistance(Float.POSITIVE_INFINITY, false, false);
        int index = this.depth + 1;
        // The bound comes from items.b, the item count, so distances must hold at least that many
        // entries.
        int last = this.items.b - 1;
        if (index <= last) {
            while (true) {
                long distance = this.distances.e(index);
                if (mi4.w(distance, best) < 0) {
                    best = distance;
                }
                // Example: depth 1 with 5 items scans indices 2 to 4. It stops sooner once the
                // best value so far is negative by mi4.G and has mi4.L true.
                if ((mi4.G(best) < 0.0f && mi4.L(best)) || index == last) {
                    break;
                }
                index++;
            }
        }
        return best;
    }

    @Override
    public final void add(int i, cj3 item) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final void addFirst(cj3 item) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final void addLast(cj3 item) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Empty or inverted ranges are ignored. Otherwise the same from and to pair goes to both
     * containers to keep their indices aligned.
     */
    public final void removeRange(int from, int to) {
        if (from >= to) {
            return;
        }
        this.items.m(from, to);
        this.distances.f(from, to);
    }

    @Override
    public final void clear() {
        // Depth returns to -1, and the distance count is zeroed by writing b directly rather than
        // through a method.
        this.depth = -1;
        this.items.d();
        this.distances.b = 0;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof cj3)) {
            return false;
        }
        cj3 item = (cj3) obj;
        return indexOf(item) != -1;
    }

    @Override
    public final boolean containsAll(Collection<?> collection) {
        Iterator<?> it = collection.iterator();
        while (it.hasNext()) {
            if (!contains((cj3) it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final cj3 get(int i) {
        Object item = this.items.g(i);
        // getClass acts as a null check, so a null stored item fails here rather than being
        // returned.
        item.getClass();
        return (cj3) item;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof cj3)) {
            return -1;
        }
        cj3 item = (cj3) obj;
        po3 entries = this.items;
        int last = entries.b - 1;
        // Linear scan from the front. An empty list returns -1 without entering the loop.
        if (last >= 0) {
            int index = 0;
            while (true) {
                if (EqualityUtil.areEqual(entries.g(index), item)) {
                    return index;
                }
                if (index == last) {
                    return -1;
                }
                index++;
            }
        } else {
            return -1;
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.items.i();
    }

    @Override
    public final Iterator<cj3> iterator() {
        return new ItemListIterator(this, 0, 7);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof cj3)) {
            return -1;
        }
        cj3 item = (cj3) obj;
        po3 entries = this.items;
        // Scans backwards, so the last match is the one found first.
        for (int i = entries.b - 1; -1 < i; i--) {
            if (EqualityUtil.areEqual(entries.g(i), item)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator<cj3> listIterator() {
        return new ItemListIterator(this, 0, 7);
    }

    @Override
    public final cj3 remove(int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final cj3 removeFirst() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final cj3 removeLast() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void replaceAll(UnaryOperator<cj3> operator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final cj3 set(int i, cj3 item) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.items.b;
    }

    @Override
    public final void sort(Comparator<? super cj3> comparator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final List<cj3> subList(int from, int to) {
        // The bounds are passed on to ItemSubList without being checked here.
        return new ItemSubList(this, from, to);
    }

    @Override
    public final Object[] toArray() {
        return mi4.c0(this);
    }

    @Override
    public final <T> T[] toArray(T[] array) {
        return (T[]) mi4.d0(this, array);
    }

    @Override
    public final boolean add(cj3 item) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection<? extends cj3> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int i, Collection<? extends cj3> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection<?> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final ListIterator<cj3> listIterator(int i) {
        return new ItemListIterator(this, i, 6);
    }
}
