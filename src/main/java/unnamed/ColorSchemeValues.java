package unnamed;

import androidx.compose.ui.Modifier;

/** The empty modifier (androidx's {@code Modifier} companion) under a descriptive name: {@link #DEFAULT} is version A's {@link gk2#f}. */
public interface ColorSchemeValues extends Modifier {
    ColorSchemeValues DEFAULT = gk2.f;
    /** The same empty modifier under the name version A's DNS list lambdas (ComposeContentLambda2) use. */
    ColorSchemeValues EMPTY = DEFAULT;
}
