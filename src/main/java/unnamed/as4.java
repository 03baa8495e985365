package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Version B's names for the arrangements of androidx's {@link Arrangement}; each is version A's {@link nl} value. */
public final class as4 {
    /** {@code Arrangement.Start}. */
    public static final Arrangement.Horizontal a = nl.a;
    /** {@code Arrangement.Top}. */
    public static final Arrangement.Vertical c_2 = nl.c;
    /** {@code Arrangement.SpaceBetween}. */
    public static final Arrangement.HorizontalOrVertical e = nl.spaceBetween;

    private as4() {
    }
}
