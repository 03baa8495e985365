package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Version B's name for {@code rowMeasurePolicy}: {@link #a} hands on to version A's {@link cq3#a}. */
public final class xx4 {
    private xx4() {
    }

    /** {@code rowMeasurePolicy(arrangement, alignment)}, remembered in the composition. */
    public static zx4 a(Arrangement.Horizontal arrangement, y40 alignment, by1 composer, int changed) {
        return cq3.a(arrangement, alignment, composer, changed);
    }
}
