/*
 * getValue reads g and runs the initializer only while g still holds Uninitialized.VALUE, then
 * stores the result by compare-and-set. toString shows the value only once one is stored and never
 * triggers initialization.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Lazy value whose initializer may run on several threads; the first published result wins.
 */
public final class LazyValue implements Lazy, Serializable {
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            LazyValue.class,
            Object.class,
            "g");
    public volatile ThunkAction initializer;
    // Updated through VALUE_UPDATER, which looks the field up by name.
    public volatile Object g;

    @Override
    public final Object getValue() {
        Object value = this.g;
        Uninitialized uninitialized = Uninitialized.VALUE;
        if (value != uninitialized) {
            return value;
        }

        ThunkAction initializerValue = this.initializer;
        if (initializerValue != null) {
            // Several threads can reach this call at once; each computes a value, but only one
            // compare-and-set succeeds.
            Object typedValue = initializerValue.invoke();
            AtomicReferenceFieldUpdater updater = VALUE_UPDATER;
            do {
                if (updater.compareAndSet(this, uninitialized, typedValue)) {
                    // Clearing the initializer after the store lets it be collected; later callers
                    // that find it null return the stored g.
                    this.initializer = null;
                    return typedValue;
                }
            } while (updater.get(this) == uninitialized);
        }
        return this.g;
    }

    @Override
    public final String toString() {
        if (g != Uninitialized.VALUE) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
