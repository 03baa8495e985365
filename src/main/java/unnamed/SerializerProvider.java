/*
 * Returns the shared AppSerializers instance as a TypeAdapter on every call.
 */
package unnamed;

public final class SerializerProvider {
    public final TypeAdapter serializer() {
        return AppSerializers.INSTANCE;
    }
}
