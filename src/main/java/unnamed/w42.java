package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Version B's name for material3's {@code Icon}. */
public final class w42 {
    private w42() {
    }

    /** {@code Icon(icon, description, modifier, tint)}; tint 0 for the content colour. */
    public static void a(ImageVector icon, String description, dj3 modifier, long tint, Composer composer, int changed, int defaults) {
        HomeMaterialCalls.tintedIcon(icon, description, modifier == null ? aj3.g : modifier, tint, composer, 0);
    }
}
