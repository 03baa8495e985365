/*
 * Node that keeps a gc1 reference and answers w with one ma0 instance, built with 21 and shared by
 * every node.
 */
package unnamed;

public final class DefaultValueNode extends ik2 implements rr4 {
    public static final ma0 DEFAULT_VALUE = new ma0(21);
    public final gc1 source;

    public DefaultValueNode(gc1 source) {
        this.source = source;
    }

    @Override
    public final Object w() {
        return DEFAULT_VALUE;
    }
}
