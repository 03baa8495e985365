package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

/** Version A's name for androidx's Row measure policy factory. */
public final class cq3 {
    private cq3() {
    }

    /** {@code rowMeasurePolicy(arrangement, alignment)}, remembered in the composition. */
    public static dq3 a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, ComposerDelegate composer, int changed) {
        return new dq3(RowKt.rowMeasurePolicy(arrangement, alignment, composer.composer, changed));
    }
}
