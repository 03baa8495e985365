/*
 * Builds an iterator over a source sequence in one of three ways chosen by kind. Kind 0 passes the
 * source's iterator and a StreamAction to DistinctIterator, kind 1 hands this object to
 * CompositeIterator, and any other kind sorts a snapshot with a Comparator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

public final class CompositeIterable implements FileSequence {

    public final int kind;
    public final Object source;
    public final Object argument;

    public CompositeIterable(int kind, Object source, Object argument) {
        this.kind = kind;
        this.source = source;
        this.argument = argument;
    }

    @Override
    public final Iterator iterator() {
        int kind = this.kind;
        Object argument = this.argument;
        Object source = this.source;
        switch (kind) {
            case 0:
                FileSequence sequence = (FileSequence) source;
                return new DistinctIterator(sequence.iterator(), (StreamAction) argument);
            case 1:
                return new CompositeIterator(this);
            default:
                FileSequence sequence2 = (FileSequence) source;
                // Drains the whole source into a new list on each iterator() call, so the returned
                // iterator does not see later changes to the source.
                ArrayList list = new ArrayList();
                Iterator it = sequence2.iterator();
                while (it.hasNext()) {
                    list.add(it.next());
                }
                ListSorter.sortWith(list, (Comparator) argument);
                return list.iterator();
        }
    }
}
