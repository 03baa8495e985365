/*
 * Creates a ValueNode holding a GestureBlock and, on update, swaps the block into an existing
 * node. Equality and hashing depend on the block alone.
 */
package unnamed;

final class ValueNodeElement extends ij3 {
    public final GestureBlock block;

    public ValueNodeElement(GestureBlock block) {
        this.block = block;
    }

    @Override
    public final ModifierNodeBase a() {
        ValueNode node = new ValueNode();
        node.u = this.block;
        return node;
    }

    @Override
    public final void b(ModifierNodeBase modifierNodeBase) {
        ValueNode node = (ValueNode) modifierNodeBase;
        GestureBlock previous = node.u;
        GestureBlock current = this.block;
        // k1 runs while the node still holds the old block, and only then is the new block stored.
        // An equal block leaves the node untouched.
        if (!EqualityUtil.J(previous, current)) {
            node.k1();
            node.u = current;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ValueNodeElement
                && EqualityUtil.J(((ValueNodeElement) obj).block, this.block);
    }

    @Override
    public final int hashCode() {
        return this.block.hashCode() * 31;
    }
}
