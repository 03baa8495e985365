/*
 * Node factory keyed by a BiAction handler. createNode builds a ComposeContentHolder around the
 * handler, and updateNode writes the current handler into an existing holder.
 */
package unnamed;

final class NodeKeyAdapter extends SerializerNodeBase {
    public final BiAction handler;

    public NodeKeyAdapter(BiAction biAction) {this.handler = biAction;}

    @Override
    public final ik2 createNode() {
        return new ComposeContentHolder(this.handler);
    }

    @Override
    public final void updateNode(ik2 node) {
        ComposeContentHolder holder = (ComposeContentHolder) node;
        holder.content = this.handler;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        else {
            if (other instanceof NodeKeyAdapter) {
                BiAction biAction = this.handler;
                NodeKeyAdapter adapter = (NodeKeyAdapter) other;
                // Handlers are compared by reference, so two adapters whose handlers are equal but
                // distinct objects are not equal.
                if (biAction == adapter.handler) return true;
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        BiAction handler = this.handler;
        // A null handler hashes to 0. Identical handlers always give the same hash, which keeps
        // this consistent with the reference check in equals.
        return handler != null ? handler.hashCode() : 0;
    }
}
