/*
 * Returns the shared ConfigurationSerializerImpl instance as the ConfigurationSerializer.
 */
package unnamed;

public final class SerializableCompanion {

    public final ConfigurationSerializer serializer() {
        return ConfigurationSerializerImpl.instance;
    }
}
