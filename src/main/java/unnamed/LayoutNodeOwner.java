package unnamed;

/** The owner of a layout's coordinates: its coordinator, which sits on a {@link LayoutNode}. */
public final class LayoutNodeOwner {
    /** A layout's coordinator: the node it measures. */
    public static final class Coordinator {
        public final LayoutNode layoutNode;

        public Coordinator(LayoutNode layoutNode) {
            this.layoutNode = layoutNode;
        }
    }

    public final Coordinator coordinator;

    public LayoutNodeOwner(Coordinator coordinator) {
        this.coordinator = coordinator;
    }
}
