/*
 * Iterator that never has elements: hasNext is always false and next returns null.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterator extends SettingsUtils implements Iterator {
    @Override
    public final boolean hasNext() {
        return false;
    }

    @Override
    public final Object next() {
        return null;
    }
}
