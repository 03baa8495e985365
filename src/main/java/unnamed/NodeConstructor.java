package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/** A layout node factory as {@link ComposeBuilder#createNode} takes it (ComposeUiNode's {@code Constructor}). */
public final class NodeConstructor {
    public final Function0<ComposeUiNode> factory;

    public NodeConstructor(Function0<ComposeUiNode> factory) {
        this.factory = factory;
    }
}
