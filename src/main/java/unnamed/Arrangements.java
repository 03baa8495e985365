package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** androidx's {@link Arrangement} values under the descriptive name: {@link #TOP} is {@code Arrangement.Top}. */
public final class Arrangements {
    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();
    /** {@code Arrangement.Top} and {@code Arrangement.Start} as UiUtils reads them. */
    public static final Arrangement.Vertical top = TOP;
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();

    private Arrangements() {
    }
}
