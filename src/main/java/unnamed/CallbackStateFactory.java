/*
 * Makes CallbackStateNode objects carrying this factory's dx1 handler: a creates one, and b copies
 * the handler onto an existing node, whose cast fails if it is another cj3 type.
 */
package unnamed;

final class CallbackStateFactory extends ij3 {
    public final dx1 handler;

    public CallbackStateFactory(dx1 handler) {
        this.handler = handler;
    }

    @Override
    public final cj3 a() {
        CallbackStateNode node = new CallbackStateNode();
        node.handler = this.handler;
        return node;
    }

    @Override
    public final void b(cj3 node) {
        ((CallbackStateNode) node).handler = this.handler;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallbackStateFactory)) {
            return false;
        }
        // Handlers are compared by reference, so two factories are equal only when they hold the
        // same handler object.
        return this.handler == ((CallbackStateFactory) obj).handler;
    }

    @Override
    public final int hashCode() {
        return this.handler.hashCode();
    }
}
