package unnamed;

import androidx.compose.ui.Modifier;

/** androidx's {@link Modifier} under another descriptive name; every {@link ModifierChain} (so every {@link jk2}) is one. */
public interface NodeModifier extends Modifier {
}
