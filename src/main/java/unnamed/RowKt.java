package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;

/** foundation-layout's rowMeasurePolicy under the name UiUtils calls it by (version A's {@link cq3#a}). */
public final class RowKt {
    private RowKt() {
    }

    public static RowPolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return new RowPolicy(cq3.a(arrangement, alignment.alignment, ComposeBuilder.of(composer), changed));
    }
}
