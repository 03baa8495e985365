package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonObject

/**
 * The session override the engine merges over every loaded configuration (Prinenix.readOverride
 * and writeOverride, slot 1): configuration keys and their values, as the engine's JSON object.
 * The default is no override.
 */
@Serializable(with = ConfigOverride.Serializer::class)
class ConfigOverride(val entries: JsonObject = JsonObject(emptyMap())) {
    override fun equals(other: Any?): Boolean = other is ConfigOverride && other.entries == entries

    override fun hashCode(): Int = entries.hashCode()

    override fun toString(): String = "ConfigOverride($entries)"

    /** Reads and writes the override as the JSON object itself. */
    object Serializer : KSerializer<ConfigOverride> {
        override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

        override fun serialize(encoder: Encoder, value: ConfigOverride) {
            encoder.encodeSerializableValue(JsonObject.serializer(), value.entries)
        }

        override fun deserialize(decoder: Decoder): ConfigOverride =
            ConfigOverride(decoder.decodeSerializableValue(JsonObject.serializer()))
    }
}
