package unnamed;

import androidx.compose.ui.ComposedModifierKt;

/**
 * Version A's name for androidx's modifier materialization ({@code ComposedModifierKt}) and the
 * default icon size {@link #z} (24 dp, material3's icon size).
 */
public final class de3 {
    /** The default icon size in dp. */
    public static final float z = 24.0F;

    private de3() {
    }

    /**
     * {@code materializeModifier(modifier)}: the modifier a layout node is given, with its composed
     * parts made and composition locals read.
     */
    public static jk2 I(ComposerDelegate composer, jk2 modifier) {
        return jk2.of(ComposedModifierKt.materializeModifier(composer.composer, modifier));
    }

    /** {@code materialize(modifier)}: the modifier with its composed parts made. */
    public static jk2 H(pa0 composer, jk2 modifier) {
        return jk2.of(ComposedModifierKt.materializeModifier(composer, modifier));
    }
}
