package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Version B's holder of the auto-mirrored material icons its home cards show. */
public final class lu {
    /** The chevron at a card's end. */
    public static final ImageVector e = KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE);

    private lu() {
    }
}
