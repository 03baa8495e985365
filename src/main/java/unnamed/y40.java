package unnamed;

import androidx.compose.ui.Alignment;

/**
 * A vertical alignment (androidx's {@link Alignment.Vertical}) under version B's name; version A's
 * {@link wu} is the one implementation.
 */
public interface y40 extends Alignment.Vertical {
}
