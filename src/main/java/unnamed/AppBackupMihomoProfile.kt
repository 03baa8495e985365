package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonObject

/**
 * One profile in a backup document (data.backup.AppBackupMihomoProfile, written and read by
 * AppBackupMihomoProfileSerializer): the stored profile row's fields (type 0 a file, 1 a
 * subscription; the expiry in epoch seconds) and [content], the text of its configuration file.
 * The defaults are what the serializer leaves out.
 */
class AppBackupMihomoProfile(
    @JvmField val id: Int = 0,
    @JvmField val name: String = "",
    @JvmField val type: Int = 0,
    @JvmField val url: String = "",
    @JvmField val userAgent: String = "clash.meta",
    @JvmField val hwid: String? = null,
    @JvmField val requestHeaders: Map<String, String>? = null,
    @JvmField val updateInterval: String = "",
    @JvmField val updateViaProxy: Boolean = false,
    @JvmField val ageSecretKey: String = "",
    @JvmField val enabled: Boolean = true,
    @JvmField val lastUpdatedAtMillis: Long = 0,
    @JvmField val subscriptionUploadBytes: Long = 0,
    @JvmField val subscriptionDownloadBytes: Long = 0,
    @JvmField val subscriptionTotalBytes: Long = 0,
    @JvmField val subscriptionExpireAtSeconds: Long = 0,
    @JvmField val overrideScriptId: Int = 0,
    @JvmField val disableOverrides: Boolean = false,
    @JvmField val syncFailed: Boolean = false,
    @JvmField val ruleOverride: RuleOverride = RuleOverride(),
    @JvmField val content: String = "",
) {
    /** The decoding constructor: an element whose bit in [seen] (bit i for element i, id at bit 0) is clear takes its default. */
    constructor(
        seen: Int, id: Int, name: String?, type: Int, url: String?, userAgent: String?, hwid: String?,
        requestHeaders: Map<String, String>?, updateInterval: String?, updateViaProxy: Boolean, ageSecretKey: String?,
        enabled: Boolean, lastUpdatedAtMillis: Long, subscriptionUploadBytes: Long, subscriptionDownloadBytes: Long,
        subscriptionTotalBytes: Long, subscriptionExpireAtSeconds: Long, overrideScriptId: Int, disableOverrides: Boolean,
        syncFailed: Boolean, ruleOverride: RuleOverride?, content: String?,
    ) : this(
        if (seen and 1 != 0) id else 0, if (seen and 2 != 0) name!! else "", if (seen and 4 != 0) type else 0,
        if (seen and 8 != 0) url!! else "", if (seen and 0x10 != 0) userAgent!! else "clash.meta",
        if (seen and 0x20 != 0) hwid else null, if (seen and 0x40 != 0) requestHeaders else null,
        if (seen and 0x80 != 0) updateInterval!! else "", seen and 0x100 != 0 && updateViaProxy,
        if (seen and 0x200 != 0) ageSecretKey!! else "", if (seen and 0x400 != 0) enabled else true,
        if (seen and 0x800 != 0) lastUpdatedAtMillis else 0, if (seen and 0x1000 != 0) subscriptionUploadBytes else 0,
        if (seen and 0x2000 != 0) subscriptionDownloadBytes else 0, if (seen and 0x4000 != 0) subscriptionTotalBytes else 0,
        if (seen and 0x8000 != 0) subscriptionExpireAtSeconds else 0, if (seen and 0x10000 != 0) overrideScriptId else 0,
        seen and 0x20000 != 0 && disableOverrides, seen and 0x40000 != 0 && syncFailed,
        if (seen and 0x80000 != 0) ruleOverride!! else RuleOverride(), if (seen and 0x100000 != 0) content!! else "",
    )

    companion object {
        /** Slot 6 (requestHeaders) is the one child serializer the serializer takes from here. */
        @JvmField
        val `$childSerializers`: Array<Lazy<KSerializer<*>>?> =
            arrayOfNulls<Lazy<KSerializer<*>>>(21).also { it[6] = lazy { MapSerializer(String.serializer(), String.serializer()) } }
    }
}

/**
 * A profile's rule override as its JSON object (what the stored profile row keeps as
 * ruleOverrideJson); the empty object is no override.
 */
data class RuleOverride(@JvmField val json: JsonObject = JsonObject(emptyMap()))

/** RuleOverride's serializer: the JSON object as it stands. */
object RuleOverrideSerializer : KSerializer<RuleOverride> {
    override val descriptor = JsonObject.serializer().descriptor
    override fun serialize(encoder: Encoder, value: RuleOverride) = encoder.encodeSerializableValue(JsonObject.serializer(), value.json)
    override fun deserialize(decoder: Decoder) = RuleOverride(decoder.decodeSerializableValue(JsonObject.serializer()))
}
