package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt;

/** Version A's holder of direction icons: {@link #e} points to the next page (mirrored in RTL). */
public final class hn {
    /** AutoMirrored.Filled.KeyboardArrowRight. */
    public static final gh1 e = new gh1(KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE));

    private hn() {
    }
}
