/*
 * Yields each element of source whose key, taken from keySelector, has not appeared before, and
 * drops later elements whose key was already seen.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;

public final class DistinctIterator extends StateIterator {
    public final HashSet observed;
    public final StreamAction keySelector;
    public final Iterator source;

    public DistinctIterator(Iterator source, StreamAction keySelector) {
        super();
        this.source = source;
        this.keySelector = keySelector;
        this.observed = new HashSet();
    }

    @Override
    public final void computeNext() {
        while (this.source.hasNext()) {
            Object e = this.source.next();
            Object k = this.keySelector.writeTo(e);
            // HashSet.add returns false for a key already present. Example: keys a, b, a yield
            // only the first two elements.
            if (this.observed.add(k)) {
                this.state = e;
                this.nextValue = 1;
                return;
            }
        }

        this.nextValue = 2;
    }
}
