package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

/** Version A's name for androidx's Column measure policy factory. */
public final class j70 {
    private j70() {
    }

    /** {@code columnMeasurePolicy(arrangement, alignment)}, remembered in the composition. */
    public static k70 a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, ComposerDelegate composer, int changed) {
        return new k70(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer.composer, changed));
    }
}
