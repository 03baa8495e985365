package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/**
 * The layout node factory ({@code ComposeUiNode.Constructor}, a {@code () -> ComposeUiNode}) under
 * version A's name; {@link wb1#l} creates a node with it. Version B's code knows it as
 * {@link kc1}.
 */
public final class fk0 implements kc1 {
    public final Function0<ComposeUiNode> factory;

    fk0(Function0<ComposeUiNode> factory) {
        this.factory = factory;
    }
}
