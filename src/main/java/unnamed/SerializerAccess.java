/*
 * Returns the shared EntrySerializer.INSTANCE on every serializer() call.
 */
package unnamed;

public final class SerializerAccess {
    public final ff2 serializer() {
        return EntrySerializer.INSTANCE;
    }
}
