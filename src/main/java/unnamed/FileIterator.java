package unnamed;

import java.util.Iterator;

/**
 * The iterator of a FilteredSequence (kotlin's filtering-sequence iterator) under the name the
 * decompiled code uses.
 */
public final class FileIterator implements Iterator<Object> {
    private final Iterator<Object> iterator;

    public FileIterator(FilteredSequence sequence) {
        iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }

    /** The iterator of any kotlin Sequence (UiUtils.matchesQuery's flattening). */
    public FileIterator(kotlin.sequences.Sequence sequence) {
        iterator = sequence.iterator();
    }
}
