/*
 * Element that holds one ya1 callback, creates an if0 node carrying it, and puts a new callback
 * into an existing node when updated.
 */
package unnamed;

final class ClickHandlerNodeElement extends ok2 {
    public final ya1 onClick;

    public ClickHandlerNodeElement(ya1 onClick) {
        this.onClick = onClick;
    }

    @Override
    public final ik2 a() {
        if0 node = new if0();
        node.v = this.onClick;
        return node;
    }

    /**
     * The comparison is by reference, so only a different callback object is stored, followed by
     * i1 on the node.
     */
    @Override
    public final void b(ik2 node) {
        if0 target = (if0) node;
        ya1 previous = target.v;
        ya1 current = this.onClick;
        if (current != previous) {
            target.v = current;
            target.i1();
        }
    }

    /**
     * Equal elements hold the same callback object, so they also produce the same hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickHandlerNodeElement)) {
            return false;
        }
        return ((ClickHandlerNodeElement) obj).onClick == this.onClick;
    }

    @Override
    public final int hashCode() {
        return this.onClick.hashCode();
    }
}
