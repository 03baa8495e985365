package unnamed;

import androidx.compose.ui.Alignment;

/**
 * A vertical alignment (androidx's {@link Alignment.Vertical}) under version A's name; it aligns
 * as the real alignment it holds, and equals it. Version B's code knows it as {@link y40}.
 */
public final class wu implements y40 {
    public final Alignment.Vertical alignment;

    wu(Alignment.Vertical alignment) {
        this.alignment = alignment;
    }

    @Override
    public int align(int size, int space) {
        return alignment.align(size, space);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof wu && ((wu) other).alignment.equals(alignment);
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
