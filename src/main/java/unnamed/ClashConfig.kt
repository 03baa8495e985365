package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import prinenix.Prinenix

/** An editable copy of the persistent override (ProxyBridge.readOverride): its routing mode. */
class ClashConfig private constructor(private val entries: MutableMap<String, JsonElement>) {
    var mode: ProxyMode
        get() = ProxyMode.values().firstOrNull { it.key == (entries["mode"] as? JsonPrimitive)?.contentOrNull } ?: ProxyMode.Rule
        set(value) {
            entries["mode"] = JsonPrimitive(value.key)
        }

    /** The override to write back. */
    fun toOverride(): ConfigOverride = ConfigOverride(JsonObject(entries))

    companion object {
        @JvmStatic
        fun copyOf(current: ConfigOverride): ClashConfig = ClashConfig(LinkedHashMap(current.entries))
    }
}

/** Applies the persistent override's routing mode to the running engine in this process. */
object ConfigReloader {
    @JvmStatic
    fun reload() {
        val mode = ProxyBridge.readOverride().entries["mode"]?.jsonPrimitive?.contentOrNull ?: return
        Prinenix.call("PATCH", "/configs", JsonObject(mapOf("mode" to JsonPrimitive(mode))).toString())
    }
}
