package unnamed;

import androidx.compose.runtime.Composer;

/** androidx's {@link Composer} as the composer parameter of version B's descriptive code; {@link ChoiceElement} is the one implementation. */
public interface ScopedContext extends Composer {
}
