/*
 * Mutable, serializable box for one float whose text form is just the value.
 */
package unnamed;

import java.io.Serializable;

public final class FloatHolder implements Serializable {
    public float value;

    public FloatHolder() {
    }

    public final String toString() {
        return String.valueOf(this.value);
    }
}
