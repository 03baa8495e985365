/*
 * Wraps a sequence so it can be iterated once. The first iterator call takes the wrapped sequence
 * out of an atomic reference and returns its iterator. Every later call finds null and goes to
 * Checks.throwIllegalState.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsumeOnceSequence implements oy3 {
    public final AtomicReference source;

    public ConsumeOnceSequence(oy3 sequence) {
        this.source = new AtomicReference(sequence);
    }

    @Override
    public final Iterator iterator() {
        // getAndSet reads and clears the reference in one atomic step, so even concurrent callers
        // obtain the wrapped sequence at most once between them.
        oy3 sequence = (oy3) this.source.getAndSet(null);
        if (sequence != null) {
            return sequence.iterator();
        }
        Checks.throwIllegalState("This sequence can be consumed only once.");
        return null;
    }
}
