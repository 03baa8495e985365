package unnamed;

/**
 * Returns the single shared GeneratedConfigSerializer instance on every call.
 */
public final class SerializerHolder2 {
    public final ConfigurationSerializer serializer() {
        return GeneratedConfigSerializer.INSTANCE;
    }
}
