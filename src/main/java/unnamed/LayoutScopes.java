package unnamed;

/** foundation-layout's Row/Column/Box scope calls the Kotlin wrappers cannot name (RowScopeInstance, BoxKt's cached policy). */
public final class LayoutScopes {
    private LayoutScopes() {
    }

    /** {@code Modifier.weight(weight, fill)} in a Row. */
    public static androidx.compose.ui.Modifier weight(float weight, boolean fill) {
        return androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, weight, fill);
    }

    /** Box's measure policy for alignment. */
    public static androidx.compose.ui.layout.MeasurePolicy boxPolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
