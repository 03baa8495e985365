/*
 * Bound five-argument function that measures a provider proxy's delay through Prinenix and returns
 * it as an Integer. It casts and null-checks the arguments, requires ProxyBridge to be loaded and
 * parses the JSON reply. An error field or a missing delay becomes an EngineException, and any
 * throwable leaves unwrapped through sneakyThrow.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import prinenix.Prinenix;

public final class ProviderDelayFunction extends FunctionReferenceImpl implements kotlin.jvm.functions.Function5 {
    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        try {
            String provider = (String) p1;
            String proxy = (String) p2;
            String url = (String) p3;
            // The timeout may arrive as any Number and is truncated to an int.
            int timeout = ((Number) p4).intValue();
            String expectedStatus = (String) p5;
            provider.getClass();
            proxy.getClass();
            url.getClass();
            expectedStatus.getClass();
            ((ProxyBridge) this.receiver).checkLoaded();
            Json format = Json.Default;
            DeserializationStrategy<JsonObject> objectDeserializer = JsonObject.Companion.serializer();
            String it = Prinenix.queryProviderProxyDelay(provider, proxy, url, timeout, expectedStatus);
            it.getClass();
            JsonObject response = format.decodeFromString(objectDeserializer, it);
            // An error reported in the reply takes precedence over any delay it carries.
            String err = ProxyBridgeSupportKt.errorMessage(response);
            if (err != null) {
                throw new CoreException(err);
            }
            // A reply such as {"delay": 120} returns 120; a missing or non-integer delay falls
            // through to the exception below.
            JsonElement delayNode = response.get("delay");
            if (delayNode != null) {
                Integer delay = JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(delayNode));
                if (delay != null) {
                    return delay;
                }
            }
            throw new CoreException("Invalid provider proxy delay response");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ProviderDelayFunction(int kind, Object receiver, Class owner, String name, String signature, int flags) {
        super(kind, receiver, owner, name, signature, flags);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
