package unnamed;

import androidx.compose.ui.Modifier;

/** The empty modifier (androidx's {@code Modifier} companion) under the name version A's list screen uses: {@link gk2#f}. */
public final class EmptyModifier {
    public static final Modifier INSTANCE = gk2.f;

    private EmptyModifier() {
    }
}
