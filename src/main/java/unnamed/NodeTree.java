package unnamed;

import androidx.compose.ui.node.DelegatableNode;

/** A node of the layout's modifier tree (compose-ui's {@link DelegatableNode}), the root of a walk. */
public final class NodeTree {
    public final DelegatableNode node;

    public NodeTree(DelegatableNode node) {
        this.node = node;
    }
}
