package unnamed;

import java.util.List;

/**
 * What MultiCallbackFunction kind 28 makes of a NodeItem within its NodeGroup: the node's key,
 * the node, its position in the group's key list (-1 when absent) and the keys of the other
 * members.
 */
public final class NodeResult {
    public final Object key;
    public final NodeItem item;
    public final int index;
    public final List related;

    public NodeResult(Object key, NodeItem item, int index, List related) {
        this.key = key;
        this.item = item;
        this.index = index;
        this.related = related;
    }
}
