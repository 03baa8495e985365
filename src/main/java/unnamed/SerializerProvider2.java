/*
 * Returns the shared ProvidedTypeSerializer instance on every call.
 */
package unnamed;

public final class SerializerProvider2 {
    public final TypeAdapter serializer() {
        return ProvidedTypeSerializer.INSTANCE;
    }
}
