package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * A horizontal alignment (androidx's {@link Alignment.Horizontal}) under version A's name; it
 * aligns as the real alignment it holds, and equals it. Version B's code knows it as {@link x40}.
 */
public final class vu implements x40 {
    public final Alignment.Horizontal alignment;

    vu(Alignment.Horizontal alignment) {
        this.alignment = alignment;
    }

    @Override
    public int align(int size, int space, LayoutDirection layoutDirection) {
        return alignment.align(size, space, layoutDirection);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof vu && ((vu) other).alignment.equals(alignment);
    }

    @Override
    public int hashCode() {
        return alignment.hashCode();
    }

    @Override
    public String toString() {
        return alignment.toString();
    }
}
