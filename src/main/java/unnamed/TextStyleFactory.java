package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;

/** androidx's {@code Modifier.semantics} under the descriptive name the settings' header lambda uses. */
public final class TextStyleFactory {
    private TextStyleFactory() {
    }

    /** {@code modifier.semantics(mergeDescendants, properties)}: properties sets the node's semantics on the receiver it is given. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static NodeModifier createStyle(Modifier modifier, boolean mergeDescendants, StreamAction properties) {
        return jk2.of(SemanticsModifierKt.semantics(modifier, mergeDescendants, (kotlin.jvm.functions.Function1) properties));
    }
}
