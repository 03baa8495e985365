package unnamed;

import androidx.compose.ui.Alignment;

/**
 * A horizontal alignment (androidx's {@link Alignment.Horizontal}) under version B's name; version
 * A's {@link vu} is the one implementation.
 */
public interface x40 extends Alignment.Horizontal {
}
