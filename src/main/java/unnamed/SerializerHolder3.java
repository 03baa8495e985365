/*
 * Returns the current shared SerializerRegistry instance as this type's serializer.
 */
package unnamed;

public final class SerializerHolder3 {
    public final TypeSerializer serializer() {
        return SerializerRegistry.instance;
    }
}
