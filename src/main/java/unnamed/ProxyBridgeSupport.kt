package unnamed

import java.util.concurrent.atomic.AtomicLong
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** Ids for the engine fetches that ProxyBridge starts, one per fetch, so a cancel names it. */
val fetchIds = AtomicLong()

/** The engine's error text in a JSON answer ({"error": "..."}), or null when it reports none. */
fun errorMessage(response: JsonObject): String? =
    (response["error"] as? JsonPrimitive)?.takeIf { it.isString }?.content
