/*
 * A read-only queue view over a v24: peek maps to e() and poll maps to next().
 */
package unnamed;

import java.util.AbstractQueue;
import java.util.Iterator;

public final class SourceQueueAdapter extends AbstractQueue {
    public final v24 source;

    /**
     * Because AbstractQueue.add calls offer, add and addAll also throw.
     */
    @Override
    public final boolean offer(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object peek() {
        return this.source.e();
    }

    @Override
    public final Object poll() {
        return this.source.next();
    }

    @Override
    public final Iterator iterator() {
        throw new UnsupportedOperationException();
    }

    /**
     * isEmpty comes from AbstractCollection and calls size, so it throws too.
     */
    @Override
    public final int size() {
        throw new UnsupportedOperationException();
    }

    public SourceQueueAdapter(v24 source) {
        this.source = source;
    }
}
