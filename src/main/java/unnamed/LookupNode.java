package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.TraversableNode;

/**
 * A compose modifier node found through the tree by its key (a TraversableNode); SwitchLambda
 * case 28 finds the nearest ancestor with the same key.
 */
public final class LookupNode extends Modifier.Node implements TraversableNode {
    public final Object key;

    public LookupNode(Object key) {
        this.key = key;
    }

    @Override
    public Object getTraverseKey() {
        return key;
    }
}
