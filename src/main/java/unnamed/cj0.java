package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Version B's name for {@code columnMeasurePolicy}: {@link #a} hands on to version A's {@link j70#a}. */
public final class cj0 {
    private cj0() {
    }

    /** {@code columnMeasurePolicy(arrangement, alignment)}, remembered in the composition. */
    public static dj0 a(Arrangement.Vertical arrangement, x40 alignment, by1 composer, int changed) {
        return j70.a(arrangement, alignment, composer, changed);
    }
}
