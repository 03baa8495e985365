package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Version A's empty marker: {@link #a} is androidx's {@code Composer.Empty}, the value
 * {@code rememberedValue()} ({@link wb1#O()}) answers for a slot that holds nothing yet. Compare it
 * by identity.
 */
public final class na0 {
    public static final Object a = Composer.Companion.getEmpty();

    private na0() {
    }
}
