package unnamed;

import androidx.compose.ui.Modifier;

/**
 * A node of the layout tree (compose ui's LayoutNode, internal to the library): here only its
 * chain of modifier nodes, whose head is the first.
 */
public final class LayoutTreeNode {
    public final Chain nodes = new Chain();

    /** The node's modifier nodes (compose ui's NodeChain). */
    public static final class Chain {
        public Modifier.Node head;
    }
}
