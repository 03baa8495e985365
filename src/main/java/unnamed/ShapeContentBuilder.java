package unnamed;

import androidx.compose.ui.Alignment;

/** A Box's measure policy (androidx's {@code maybeCachedBoxMeasurePolicy}) under the descriptive name; hands on to version A's {@link hx#c}. */
public final class ShapeContentBuilder {
    private ShapeContentBuilder() {
    }

    /** The measure policy of a Box that places its children at alignment. */
    public static LayoutPolicy getColor(Alignment alignment, boolean propagateMinConstraints) {
        return hx.c(alignment, propagateMinConstraints);
    }
}
