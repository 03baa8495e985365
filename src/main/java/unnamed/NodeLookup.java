package unnamed;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.node.TraversableNodeKt;

/** compose ui's traversable-node search under the name the decompiled code uses. */
public final class NodeLookup {
    private NodeLookup() {}

    /** The nearest ancestor of node whose traverse key is key, or null; node must be attached. */
    public static TraversableNode find(DelegatableNode node, Object key) {
        return TraversableNodeKt.findNearestAncestor(node, key);
    }
}
