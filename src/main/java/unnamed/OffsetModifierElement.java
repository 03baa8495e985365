package unnamed;

/**
 * Element that creates and updates an offset node from a packed offset and an alignment state;
 * equality and hashing use both values.
 */
final class OffsetModifierElement extends SerializerNodeBase {
    public final ItemState alignment;
    public final long offset;

    public OffsetModifierElement(long j, ItemState itemState) {
        this.offset = j;
        this.alignment = itemState;
    }

    @Override
    public final SerializerInstance create() {
        OffsetModifierNode node = new OffsetModifierNode();
        node.offset = this.offset;
        node.alignment = this.alignment;
        // A new node starts with this fixed resolved offset; it is not derived from offset or
        // alignment here.
        node.resolvedOffset = 9205357640488583168L;
        return node;
    }

    @Override
    public final void update(SerializerInstance serializerInstance) {
        OffsetModifierNode node = (OffsetModifierNode) serializerInstance;
        // The offset is copied without a comparison, and the node is invalidated below in every
        // case.
        node.offset = this.offset;
        ItemState itemState = node.alignment;
        ItemState itemState2 = this.alignment;
        // Layout is requested only when the alignment really changed, so an update with the same
        // alignment costs only the invalidation.
        if (!ContextElementsKt.areEqual(itemState, itemState2)) {
            node.alignment = itemState2;
            UiHelpersKt.requestLayout(node);
        }
        FlowUtils.invalidateNode(node);
    }

    public final boolean equals(Object obj) {
        OffsetModifierElement offsetModifierElement;
        if (obj instanceof OffsetModifierElement) {
            offsetModifierElement = (OffsetModifierElement) obj;
        } else {
            offsetModifierElement = null;
        }
        if (offsetModifierElement != null) {
            int i = ColorValue.staticMarker;
            if (PackedValues.equal(this.offset, offsetModifierElement.offset) && ContextElementsKt.areEqual(this.alignment, offsetModifierElement.alignment)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        int i = ColorValue.staticMarker;
        // The hash folds in the offset, a constant 1.0 and the alignment, matching equals, which
        // compares offset and alignment.
        return this.alignment.hashCode() + HashUtils.mixFloat(1.0f, Long.hashCode(this.offset) * 961, 31);
    }
}
