/*
 * Returns the shared PayloadSerializer.INSTANCE on every serializer() call.
 */
package unnamed;

public final class SerializerHolder {
    public final ff2 serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
