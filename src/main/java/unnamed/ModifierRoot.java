package unnamed;

import androidx.compose.ui.Modifier;

/** The empty modifier (androidx's {@code Modifier} companion) under the descriptive name: {@link #INSTANCE} is version A's {@link gk2#f}. */
public interface ModifierRoot extends Modifier {
    ModifierRoot INSTANCE = gk2.f;
}
