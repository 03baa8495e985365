package unnamed;

import androidx.compose.runtime.Composer;

/** androidx's {@code Composer.Empty} under the descriptive name: what {@code rememberedValue()} answers for a slot that holds nothing yet. */
public final class Sentinel {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private Sentinel() {
    }
}
