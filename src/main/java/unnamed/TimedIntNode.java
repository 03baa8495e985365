/*
 * An int holder stamped with a timestamp. b copies it with the timestamp from ni5.h().g(), and a
 * copies only the value.
 */
package unnamed;

public final class TimedIntNode extends ml5 {
    public int value;

    @Override
    public final ml5 b() {
        return this.c(ni5.h().g());
    }

    @Override
    public final ml5 c(long timestamp) {
        return new TimedIntNode(this.value, timestamp);
    }

    @Override
    public final void a(ml5 other) {
        // The other node must be a TimedIntNode, or this throws ClassCastException. Its timestamp
        // is not copied.
        this.value = ((TimedIntNode) other).value;
    }

    public TimedIntNode(int initialValue, long timestamp) {
        super(timestamp);
        this.value = initialValue;
    }
}
