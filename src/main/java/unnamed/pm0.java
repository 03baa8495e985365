package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Version B's empty marker: {@link #a} is androidx's {@code Composer.Empty}, the value
 * {@code rememberedValue()} ({@link by1#P()}) answers for a slot that holds nothing yet. Compare it
 * by identity.
 */
public final class pm0 {
    public static final Object a = Composer.Companion.getEmpty();

    private pm0() {
    }
}
