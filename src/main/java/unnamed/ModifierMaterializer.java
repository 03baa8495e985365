package unnamed;

import androidx.compose.ui.Modifier;

/** androidx's modifier materialization ({@code materializeModifier}) under the descriptive name; hands on to version A's {@link de3#I}. */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    /** The modifier a layout node is given, with its composed parts made and composition locals read. */
    public static ModifierChain materialize(ComposerDelegate composer, Modifier modifier) {
        return de3.I(composer, jk2.of(modifier));
    }
}
