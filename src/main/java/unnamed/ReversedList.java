/*
 * Read-write view that shows the backing list in reverse order, without copying it. Every indexed
 * call is mapped through CollectionUtils and applied to the backing list, so a change made through
 * either one shows in both.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ReversedList extends d1 {
    public final List list;

    public ReversedList(List list) {
        super(0);
        this.list = list;
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    @Override
    public final void add(int i, Object obj) {
        List list = this.list;
        // Insertion uses reverseIndexForInsert instead of reverseIndex, since List.add accepts a
        // position equal to size while element positions stop at size minus one.
        list.add(CollectionUtils.reverseIndexForInsert(i, this), obj);
    }

    @Override
    public final Object remove(int i) {
        List list = this.list;
        return list.remove(CollectionUtils.reverseIndex(i, this));
    }

    @Override
    public final void clear() {
        // Clearing needs no index mapping, so like size it goes straight to the backing list.
        this.list.clear();
    }

    @Override
    public final Object get(int i) {
        List list = this.list;
        return list.get(CollectionUtils.reverseIndex(i, this));
    }

    @Override
    public final Iterator iterator() {
        // iterator() and listIterator() both start a dk3 at position 0 of this view;
        // listIterator(i) starts it at i.
        return new dk3(this, 0);
    }

    @Override
    public final ListIterator listIterator() {
        return new dk3(this, 0);
    }

    @Override
    public final Object set(int i, Object obj) {
        List list = this.list;
        return list.set(CollectionUtils.reverseIndex(i, this), obj);
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new dk3(this, i);
    }
}
