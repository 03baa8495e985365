package unnamed;

import androidx.compose.ui.Modifier;

/** androidx's {@link Modifier} under the descriptive name the decompiled code uses; every {@link jk2} is one, and each is a {@link NodeModifier}. */
public interface ModifierChain extends NodeModifier, unnamed.Modifier {
}
