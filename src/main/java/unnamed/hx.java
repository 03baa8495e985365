package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

/** Version A's name for androidx's Box ({@code BoxKt}). */
public final class hx {
    private hx() {
    }

    /** {@code maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)}. */
    public static c52 c(Alignment alignment, boolean propagateMinConstraints) {
        return new c52(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    /** {@code Box(modifier)}: a box with no content, sized by its modifier. */
    public static void a(jk2 modifier, pa0 composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}
