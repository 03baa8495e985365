package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The composer parameter type of version A's hand-compiled composables (androidx's
 * {@link Composer}). Every pa0 is a real Composer, so a pa0 can be handed to any composable of the
 * real libraries; {@link wb1} is the one implementation.
 */
public interface pa0 extends Composer {
}
