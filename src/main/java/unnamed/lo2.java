package unnamed;

import androidx.collection.MutableScatterSet;

/** Version A's name for androidx's {@link MutableScatterSet}: the set it holds. */
public final class lo2 {
    public final MutableScatterSet<Object> set;

    public lo2() {
        this(new MutableScatterSet<>(6));
    }

    lo2(MutableScatterSet<Object> set) {
        this.set = set;
    }

    /** {@code add(element)}: whether it was not there yet. */
    public boolean k(Object element) {
        return set.add(element);
    }
}
