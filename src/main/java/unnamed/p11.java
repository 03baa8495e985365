package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;

/**
 * Version A's name for an arrangement's alignment function (a {@code (size, layoutDirection) ->
 * offset}, as androidx's {@code Arrangement.spacedBy(space, alignment)} makes); kind 2 centers.
 * {@link #d()} is Kotlin's failure for a {@code when} with no matching branch.
 */
public final class p11 implements Function2<Integer, LayoutDirection, Integer> {
    public p11(int kind) {
        if (kind != 2) {
            throw new IllegalArgumentException("No alignment of kind " + kind);
        }
    }

    /** The centering alignment. */
    public Alignment.Horizontal horizontal() {
        return Alignment.Companion.getCenterHorizontally();
    }

    /** The centering alignment, for a vertical arrangement. */
    public Alignment.Vertical vertical() {
        return Alignment.Companion.getCenterVertically();
    }

    /** The offset that centers the remaining space. */
    @Override
    public Integer invoke(Integer size, LayoutDirection layoutDirection) {
        return horizontal().align(0, size, layoutDirection);
    }

    /** Throws Kotlin's NoWhenBranchMatchedException. */
    public static void d() {
        throw new NoWhenBranchMatchedException();
    }
}
