package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

/** androidx's Column measure policy factory under the descriptive name; hands on to version A's {@link j70#a}. */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    /** {@code columnMeasurePolicy(arrangement, alignment)}, remembered in the composition. */
    public static LayoutPolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, ComposerDelegate composer, int changed) {
        return j70.a(arrangement, alignment, composer, changed);
    }
}
