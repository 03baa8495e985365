package unnamed

import java.util.Date
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.builtins.serializer

/**
 * One of the engine's log lines (com.github.kr328.clash.core.model.LogMessage, read and written
 * by LogMessageSerializer): its level, text and time, as the engine's log subscription delivers
 * them ({"level", "message", "time"}).
 */
class LogMessage(@JvmField val level: LogLevel, @JvmField val message: String, @JvmField val time: Date) {
    /** The decoding constructor; all three elements are required ([seen] 7). */
    constructor(seen: Int, level: LogLevel?, message: String?, time: Date?) :
        this(level.takeIf { seen and 1 != 0 } ?: missing("level"), message.takeIf { seen and 2 != 0 } ?: missing("message"), time.takeIf { seen and 4 != 0 } ?: missing("time"))

    companion object {
        @JvmField
        val `$childSerializers`: Array<Lazy<KSerializer<*>>> = arrayOf(lazy { LogLevel.serializer() }, lazy { String.serializer() }, lazy { DateSerializer })

        private fun missing(name: String): Nothing =
            throw kotlinx.serialization.MissingFieldException(name, "com.github.kr328.clash.core.model.LogMessage")
    }
}

/** A log line's level, by the names the engine gives them. */
@Serializable
enum class LogLevel {
    @SerialName("debug") Debug,
    @SerialName("info") Info,
    @SerialName("warning") Warning,
    @SerialName("error") Error,
    @SerialName("silent") Silent,
}

/** A time as its milliseconds since the epoch. */
object DateSerializer : KSerializer<Date> {
    override val descriptor = PrimitiveSerialDescriptor("java.util.Date", PrimitiveKind.LONG)

    override fun serialize(encoder: Encoder, value: Date) = encoder.encodeLong(value.time)

    override fun deserialize(decoder: Decoder): Date = Date(decoder.decodeLong())
}
