/*
 * Creates and updates ValueNode instances that carry a NodeValue. create builds a node holding the
 * value. update replaces the node's value and calls invalidateValue only when the new value
 * differs. Equality and hashing depend only on the value, so factories with equal values are
 * treated as the same.
 */
package unnamed;

final class NodeFactory extends NodeElement {
    public final NodeValue value;

    public NodeFactory(NodeValue value) {
        this.value = value;
    }

    @Override
    public final UiNode create() {
        UiNode node = new ValueNode();
        NodeValue value = this.value;
        ((ValueNode) node).value = value;
        return node;
    }

    @Override
    public final void update(UiNode uiNode) {
        ValueNode valueNode = (ValueNode) uiNode;
        NodeValue newValue = this.value;
        // Skipping equal values means a node that already holds this value is not invalidated.
        if (!Checks.areEqual(newValue, valueNode.value)) {
            valueNode.value = newValue;
            valueNode.invalidateValue();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof NodeFactory ? Checks.areEqual(((NodeFactory) obj).value, this.value) : false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
