/*
 * Stateless singleton key whose serializer is created lazily on first request. All instances are
 * equal and share a fixed hash and name.
 */
package unnamed;

@SerializableType
public final class NetworkMonitor implements SerializableKey {
    public static final NetworkMonitor INSTANCE = new NetworkMonitor();
    public static final LazyHolder lazySerializer;

    static {
        SerializerSupplier supplier = new SerializerSupplier((byte) 24);
        // PUBLICATION mode lets racing threads each build a serializer, but only one result is
        // kept and returned afterwards.
        lazySerializer = Delay.lazyOf(LazyThreadSafety.PUBLICATION, supplier);
    }

    public final ValueSerializer serializer() {
        return (ValueSerializer) lazySerializer.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        // Any NetworkMonitor equals any other, which matches the constant hash code.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkMonitor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 466111902;
    }

    @Override
    public final String toString() {
        return "NetworkMonitor";
    }
}
