package unnamed;

import androidx.compose.ui.node.TraversableNodeKt;

import kotlin.jvm.functions.Function1;

/** The traverse key of the context menu's nodes, and compose-ui's traverseDescendants over it. */
public final class TraversalKeys {
    public static final TraversalKeys INSTANCE = new TraversalKeys();

    private TraversalKeys() {
    }

    /** {@code root.traverseDescendants(key, visitor)}. */
    @SuppressWarnings("unchecked")
    public static void traverse(NodeTree root, Object key, Function1 visitor) {
        TraversableNodeKt.traverseDescendants(root.node, key, visitor);
    }
}
