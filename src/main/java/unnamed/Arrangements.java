package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** androidx's {@link Arrangement} values under the descriptive name: {@link #TOP} is {@code Arrangement.Top}. */
public final class Arrangements {
    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();

    private Arrangements() {
    }
}
