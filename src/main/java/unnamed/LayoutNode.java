package unnamed;

/**
 * A layout node as UiUtils names it: {@link #Constructor} is ComposeUiNode's node factory; a node
 * has its parent, the node it leads on to ({@link #next}, null at the end) and its owner's
 * reference ({@link #owner}).
 */
public final class LayoutNode {
    public static final NodeConstructor Constructor = new NodeConstructor(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());

    /** A node's owner reference. */
    public static final class OwnerRef {
        public final Object ref;

        public OwnerRef(Object ref) {
            this.ref = ref;
        }
    }

    private final LayoutNode parent;
    public LayoutNode next;
    public final OwnerRef owner;

    public LayoutNode(LayoutNode parent, OwnerRef owner) {
        this.parent = parent;
        this.owner = owner;
    }

    public LayoutNode getParent() {
        return parent;
    }
}
