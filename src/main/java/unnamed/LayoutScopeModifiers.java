package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.HorizontalAlignmentLine;

/**
 * foundation's row and column scope modifiers (weight, align, alignBy) made outside a scope's
 * lambda, through the scopes' own instances, for version B's modifier objects (yh2, o32, qg6).
 */
public final class LayoutScopeModifiers {
    private LayoutScopeModifiers() {
    }

    /** {@code Modifier.weight(weight, fill)} of a row. */
    public static Modifier weight(float weight, boolean fill) {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill);
    }

    /** {@code Modifier.align(alignment)} of a column. */
    public static Modifier align(Alignment.Horizontal alignment) {
        return ColumnScopeInstance.INSTANCE.align(Modifier.Companion, alignment);
    }

    /** {@code Modifier.alignBy(line)} of a row. */
    public static Modifier alignBy(HorizontalAlignmentLine line) {
        return RowScopeInstance.INSTANCE.alignBy(Modifier.Companion, line);
    }
}
