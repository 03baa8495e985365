package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The composer parameter type of version B's hand-compiled composables (androidx's
 * {@link Composer}). Every rm0 is a real Composer, so an rm0 can be handed to any composable of the
 * real libraries; {@link by1} is the one implementation.
 */
public interface rm0 extends Composer {
}
