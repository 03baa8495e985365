/*
 * Singleton route object whose serializer is an ObjectSerializer, which writes it as a named
 * object and reads it back as INSTANCE.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

public final class TrafficMonitor {
    public static final TrafficMonitor INSTANCE = new TrafficMonitor();
    /**
     * PUBLICATION mode lets concurrent first calls each build a serializer, but every caller then
     * sees the single value published first.
     */
    public static final Lazy serializerHolder = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>("app.navigation.Route.TrafficMonitor", INSTANCE));
    
    public KSerializer serializer() {
        return (KSerializer) serializerHolder.getValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Any TrafficMonitor equals any other, which matches the constant hashCode.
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
