/*
 * Stateless singleton key whose serializer is created lazily on first request. All instances are
 * equal and share a fixed hash and name.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

public final class NetworkMonitor {
    public static final NetworkMonitor INSTANCE = new NetworkMonitor();
    public static final Lazy lazySerializer;

    static {
        kotlin.jvm.functions.Function0<Object> supplier = () -> new ObjectSerializer<>("app.navigation.Route.NetworkMonitor", INSTANCE);
        // PUBLICATION mode lets racing threads each build a serializer, but only one result is
        // kept and returned afterwards.
        lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, supplier);
    }

    public final KSerializer serializer() {
        return (KSerializer) lazySerializer.getValue();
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
