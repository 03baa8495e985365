package unnamed;

/**
 * One node of a NodeGroup; {@code d} is its key, the value the group's ordered key list holds
 * for it (MultiCallbackFunction kind 28 finds the node's position by it).
 */
public final class NodeItem {
    /** The node's key. */
    public final Object d;

    public NodeItem(Object d) {
        this.d = d;
    }
}
