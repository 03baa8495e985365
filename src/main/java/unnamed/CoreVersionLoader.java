/*
 * Suspendable task that produces version information, with behaviour chosen by kind. Kind 0 hands
 * the config and the flag to the a method of the helper's ApiClient. Any other kind builds a
 * VersionResult, taking the version either from the native bridge or from the "/version"
 * endpoint's JSON. writeTo and create both make a fresh instance that carries the same fields.
 */
package unnamed;

import com.github.kr328.clash.core.bridge.Bridge;

import kotlin.Unit;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class CoreVersionLoader extends SuspendLambda implements StreamAction {
    public final int kind;
    public final ForegroundRuntime preloadHelper;
    public final ApiConfig apiConfig;
    public final boolean isMainThread;

    public CoreVersionLoader(ForegroundRuntime preloadHelper, ApiConfig apiConfig, boolean isMainThread, Continuation continuation, int kind) {
        super(1, continuation);
        this.kind = kind;
        this.preloadHelper = preloadHelper;
        this.apiConfig = apiConfig;
        this.isMainThread = isMainThread;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new CoreVersionLoader(this.preloadHelper, this.apiConfig, this.isMainThread, completion, this.kind);
    }

    /** The string content of field key of response, or null when it is absent or not a string. */
    private static String jsonString(JsonObject response, String key) {
        JsonElement element = response.get(key);
        return element instanceof JsonPrimitive && ((JsonPrimitive) element).isString() ? ((JsonPrimitive) element).getContent() : null;
    }

    @Override
    public final Object writeTo(Object obj) {
        // Both cases build a new instance bound to the passed continuation and run it at once with
        // Unit; they differ only in the kind they copy.
        switch (this.kind) {
            case 0: {
                boolean isMainThread = this.isMainThread;
                return new CoreVersionLoader(this.preloadHelper, this.apiConfig, isMainThread, (Continuation) obj, 0).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                boolean isMainThread = this.isMainThread;
                return new CoreVersionLoader(this.preloadHelper, this.apiConfig, isMainThread, (Continuation) obj, 1).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                // throwOnFailure rethrows the exception held by a failed Kotlin Result before any
                // work starts.
                kotlin.ResultKt.throwOnFailure(obj);
                return this.preloadHelper.b.a(this.apiConfig, this.isMainThread);
            default:
                kotlin.ResultKt.throwOnFailure(obj);
                ApiClient apiClient = this.preloadHelper.b;
                ApiConfig apiConfig = this.apiConfig;
                // getClass() throws NullPointerException at once if either value is null.
                apiClient.getClass();
                apiConfig.getClass();
                String version;
                // When the flag is true, the version comes straight from Bridge.nativeCoreVersion
                // and no request is made.
                if (this.isMainThread) {
                    version = Bridge.INSTANCE.nativeCoreVersion();
                } else {
                    JsonObject response = apiClient.k(apiConfig, "/version");
                    // Keys are tried in order "version", "premium", "meta", and the first string
                    // found wins. Example: {"version":5,"premium":"x"} gives "x", because the
                    // number 5 is not a string. If none match, the result is the empty string.
                    version = jsonString(response, "version");
                    if (version == null) {
                        version = jsonString(response, "premium");
                        if (version == null) {
                            version = jsonString(response, "meta");
                            if (version == null) {
                                version = "";
                            }
                        }
                    }
                }
                return new VersionResult(version);
        }
    }
}
