package unnamed;

import androidx.compose.runtime.Composer;

/**
 * One descriptive name that the two builds use for two markers: version B's connections screen
 * reads {@link #EMPTY}, androidx's {@code Composer.Empty} (what {@code rememberedValue()} answers
 * for a slot that holds nothing yet); version A's UiUtils compares with {@link #value},
 * kotlinx.coroutines' closed-segment marker (its internal CLOSED symbol).
 */
public final class Sentinel {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    public static final Object value = new Object() {
        @Override
        public String toString() {
            return "CLOSED";
        }
    };

    private Sentinel() {
    }
}
