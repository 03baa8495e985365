package unnamed;

import androidx.compose.ui.Modifier;

/**
 * A node of the layout tree (compose ui's LayoutNode, internal to the library): here only its
 * chain of modifier nodes, whose head is the first.
 */
public final class LayoutTreeNode {
    /** The node factory ({@code LayoutNode.Constructor}, which is {@code ComposeUiNode.Constructor}): version A's {@link rr1#X}. */
    public static final fk0 CONSTRUCTOR = rr1.X;

    public final Chain nodes = new Chain();

    /** The node's modifier nodes (compose ui's NodeChain). */
    public static final class Chain {
        public Modifier.Node head;
    }
}
