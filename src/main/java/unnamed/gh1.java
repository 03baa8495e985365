package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Version A's name for androidx's {@link ImageVector}: the vector image it holds. */
public final class gh1 {
    public final ImageVector vector;

    public gh1(ImageVector vector) {
        this.vector = vector;
    }
}
