package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;

/** foundation-layout's columnMeasurePolicy under the name UiUtils calls it by (version A's {@link j70#a}). */
public final class ColumnKt {
    private ColumnKt() {
    }

    public static ColumnPolicy columnMeasurePolicy(Arrangement.Vertical arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return new ColumnPolicy(j70.a(arrangement, alignment.alignment, ComposeBuilder.of(composer), changed));
    }
}
