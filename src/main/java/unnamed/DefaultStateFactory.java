/*
 * Factory that returns a new DefaultState from each createState call. restoreState only casts its
 * argument, so passing anything other than a DefaultState fails with ClassCastException. Equality
 * is by identity and the hash is a constant, which stays consistent with that equals.
 */
package unnamed;

final class DefaultStateFactory extends SerializerNodeBase {
    public static final DefaultStateFactory INSTANCE = new DefaultStateFactory();

    public DefaultStateFactory() {}

    @Override
    public final SerializerInstance createState() {
        return new DefaultState();
    }

    @Override
    public final void restoreState(SerializerInstance state) {
        DefaultState current = (DefaultState) state;
    }

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final int hashCode() {
        return -659549572;
    }
}
