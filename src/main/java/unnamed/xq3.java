package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

/** Version A's name for androidx's {@link LayoutCoordinates}: every xq3 is one. */
public interface xq3 extends LayoutCoordinates {
}
