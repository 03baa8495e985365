package unnamed;

public final class TrafficMonitor implements StaticMixinInterface {
    /**
     * Single shared instance.
     */
    public static final TrafficMonitor INSTANCE = new TrafficMonitor();
    /**
     * The serializer is built on the first call to serializer().
     */
    public static final Lazy serializerHolder = LazyKt.lazy(LazyMode.PUBLICATION, new RouteFactory(27));
    
    public Serializer serializer() {
        return (Serializer) serializerHolder.getValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Every TrafficMonitor is equal, matching the fixed hash below.
        if (!(obj instanceof TrafficMonitor)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 37547759;
    }

    @Override
    public String toString() {
        return "TrafficMonitor";
    }
}
