/*
 * Wraps a sequence so that it can be iterated only once.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleUseSequence implements LazySequence {

    public final AtomicReference source;

    public SingleUseSequence(LazySequence sequence) {
        this.source = new AtomicReference(sequence);
    }

    @Override
    public final Iterator iterator() {
        // getAndSet(null) takes and clears the source in one atomic step. Of several callers, even
        // concurrent ones, exactly one gets the iterator and the rest reach the error.
        LazySequence taken = (LazySequence) source.getAndSet(null);
        if (taken != null) {
            return taken.iterator();
        }
        ContinuationErrors.error("This sequence can be consumed only once.");
        return null;
    }
}
