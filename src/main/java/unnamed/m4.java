package unnamed;

import androidx.compose.ui.layout.AlignmentLineKt;
import androidx.compose.ui.layout.HorizontalAlignmentLine;

/** Version B's name for androidx's {@code FirstBaseline} alignment line: {@link #a}. */
public final class m4 {
    public static final HorizontalAlignmentLine a = AlignmentLineKt.getFirstBaseline();

    private m4() {
    }
}
