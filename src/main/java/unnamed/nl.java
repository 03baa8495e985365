package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Version A's names for androidx's {@link Arrangement} constants. */
public final class nl {
    /** {@code Arrangement.Start}. */
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    /** {@code Arrangement.End}. */
    public static final Arrangement.Horizontal b = Arrangement.INSTANCE.getEnd();
    /** {@code Arrangement.Top}. */
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
    /** {@code Arrangement.Center}. */
    public static final Arrangement.HorizontalOrVertical d = Arrangement.INSTANCE.getCenter();

    /** {@code Arrangement.SpaceBetween}. */
    public static final Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();

    private nl() {
    }
}
