package unnamed;

import androidx.compose.runtime.Composer;

/** Version B's name for material3's {@code CardDefaults.cardColors}: here the packed container colour itself. */
public final class bv2 {
    private bv2() {
    }

    /** {@code CardDefaults.cardColors(containerColor)}: the container colour, packed. */
    public static long v(long containerColor, long contentColor, Composer composer, int changed, int defaults) {
        return containerColor;
    }
}
