package unnamed;

import androidx.compose.ui.Modifier;

/** androidx's {@link Modifier} under the descriptive name the decompiled code uses; every {@link jk2} is one. */
public interface ModifierChain extends Modifier {
}
