package unnamed;

import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/** Version B's name for androidx's {@code Modifier.clip}. */
public final class ht1 {
    private ht1() {
    }

    /** {@code modifier.clip(shape)}. */
    public static dj3 o(dj3 modifier, Shape shape) {
        return jk2.of(ClipKt.clip(modifier, shape));
    }
}
