package unnamed;

import java.util.List;

/**
 * A group of nodes; {@code b} holds the keys of its NodeItems in the group's order.
 */
public final class NodeGroup {
    /** The members' keys (NodeItem.d), in order. */
    public final List b;

    public NodeGroup(List b) {
        this.b = b;
    }
}
