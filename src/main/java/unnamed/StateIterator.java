/*
 * Abstract read-only iterator driven by the byte nextValue: 0 means nothing computed, 1 means
 * state holds an element, 2 means exhausted, and 3 marks a computeNext call that set nothing.
 * Subclasses implement computeNext and must set nextValue to 1 with state filled, or to 2 at the
 * end.
 */
package unnamed;

import java.util.Iterator;

public abstract class StateIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    
    public byte nextValue;
    
    public Object state;
    
    @Override
    public final boolean hasNext() {
        byte s = this.nextValue;
        switch (s) {
            case 0:
                // Setting 3 before computeNext means a subclass that sets nothing leaves the
                // iterator failed; hasNext then returns false, and a later call reaches the
                // failure branch.
                this.nextValue = (byte) 3;
                break;
            case 1:
                return true;
            case 2:
                return false;
            default:
                Checks.fail("hasNext called when the iterator is in the FAILED state.");
                return false;
        }
        this.computeNext();
        return this.nextValue == (byte) 1;
    }
    
    public abstract void computeNext();
    
    @Override
    public final Object next() {
        byte s = this.nextValue;
        if (s != (byte) 1) {
            if (s != (byte) 2) {
                this.nextValue = (byte) 3;
                this.computeNext();
                if (this.nextValue == (byte) 1) {
                    // Resetting to 0 consumes the element, so the following call computes a fresh
                    // one instead of returning the same state again.
                    this.nextValue = (byte) 0;
                    return this.state;
                }
            }
            // Reached when the iterator is exhausted (2) or computeNext did not produce an
            // element.
            throw new java.util.NoSuchElementException();
        } else {
            this.nextValue = (byte) 0;
            return this.state;
        }
    }
    
    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
