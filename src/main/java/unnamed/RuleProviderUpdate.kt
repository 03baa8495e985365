/*
 * Applies one of three changes to the proxy core, chosen by kind: 0 switches the routing mode, 1
 * writes a rule provider and anything else refreshes a rule provider. Each branch works in-process
 * when the profile is local, and otherwise sends a request through the session's executor.
 */
package unnamed

import prinenix.Prinenix
import java.util.Locale
import kotlinx.coroutines.CompletableDeferred
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class RuleProviderUpdate(
    val service: ScriptSession,
    val source: ControlState,
    val targetName: String,
    val profile: ServiceType,
    val kind: Byte,
) {
    suspend fun update() {
        val executor = service.executor
        val isLocal = ProfileRules.isLocal(profile)
        when (kind.toInt()) {
            0 -> {
                if (isLocal) {
                    val current = ProxyBridge.readOverride()
                    // The name is matched case-insensitively under Locale.ROOT, and any unknown
                    // name falls back to Rule, so "GLOBAL" gives Global and "foo" gives Rule.
                    val mode = when (targetName.lowercase(Locale.ROOT)) {
                        "direct" -> ProxyMode.Direct
                        "global" -> ProxyMode.Global
                        "script" -> ProxyMode.Script
                        else -> ProxyMode.Rule
                    }
                    val config = ClashConfig.copyOf(current)
                    config.mode = mode
                    ProxyBridge.writeOverride(config.toOverride())
                    ConfigReloader.reload()
                } else {
                    // The remote branch sends targetName unmapped, so the body is {"mode":
                    // targetName} even for names that the local branch would turn into Rule.
                    val fields = LinkedHashMap<String, JsonElement>()
                    fields["mode"] = JsonPrimitive(targetName)
                    executor.request(
                        source,
                        "/configs",
                        "PATCH",
                        JsonObject(fields).toString(),
                    )
                }
            }
            1 -> {
                executor.writeRuleProvider(source, targetName, isLocal)
            }
            else -> {
                if (isLocal) {
                    ProxyBridge.checkLoaded()
                    val done = CompletableDeferred<Unit>()
                    // The call is only waited on through done, which the callback completes, and 5
                    // is passed through as it stands.
                    Prinenix.updateProvider(ProviderCallback(done, 5), "Rule", targetName)
                    done.await()
                } else {
                    // The name is encoded before it goes into the URL path.
                    val encoded = EncodeUtil.encode(targetName)
                    executor.request(source, "/providers/rules/$encoded", "PUT")
                }
            }
        }
    }
}
