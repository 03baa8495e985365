package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A layout node property setter (one of androidx's {@code ComposeUiNode} setters, a
 * {@code ComposeUiNode.(value) -> Unit}) under version A's name; {@link d02#R} applies it.
 * Version B's code knows it as {@link ml0}.
 */
public final class k90 implements ml0 {
    @SuppressWarnings("rawtypes")
    public final Function2 setter;

    @SuppressWarnings("rawtypes")
    k90(Function2 setter) {
        this.setter = setter;
    }

    @SuppressWarnings("unchecked")
    void apply(ComposeUiNode node, Object value) {
        ((Function2<ComposeUiNode, Object, Unit>) setter).invoke(node, value);
    }
}
