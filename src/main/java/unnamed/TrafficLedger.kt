package unnamed

import java.io.File
import java.time.LocalDate
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * The traffic monitor's ledger (features.monitoring.traffic.TrafficLedger, written by
 * TrafficLedgerSerializer): the engine's counters at the last reading ([baseline]) and the traffic
 * counted per day ([days], keyed by ISO date), kept in a file so that today's totals survive
 * restarts of the program and of the engine.
 */
class TrafficLedger(
    @JvmField val version: Int = 1,
    @JvmField val baseline: Baseline? = null,
    @JvmField val days: Map<String, DayTraffic> = emptyMap(),
) {
    /** The decoding constructor: elements whose bit in [seen] is clear (1 version, 2 baseline, 4 days) take their defaults. */
    constructor(seen: Int, version: Int, baseline: Baseline?, days: Map<String, DayTraffic>?) :
        this(if (seen and 1 != 0) version else 1, if (seen and 2 != 0) baseline else null, if (seen and 4 != 0 && days != null) days else emptyMap())

    /**
     * The ledger after the engine's counters read [upload] and [download] on [day]: what they grew
     * since the baseline is added to that day; counters that fell (the engine restarted) count
     * from zero.
     */
    fun record(upload: Long, download: Long, day: String): TrafficLedger {
        val base = baseline
        val addUp = if (base == null) 0 else if (upload >= base.upload) upload - base.upload else upload
        val addDown = if (base == null) 0 else if (download >= base.download) download - base.download else download
        val today = days[day] ?: DayTraffic(0, 0)
        return TrafficLedger(version, Baseline(upload, download), days + (day to DayTraffic(today.upload + addUp, today.download + addDown)))
    }

    companion object {
        @JvmField
        val `$childSerializers`: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy { Int.serializer() },
            lazy { BaselineSerializer },
            lazy { MapSerializer(String.serializer(), DayTraffic.serializer()) },
        )

        /** The ledger kept in [file]; an empty one when there is none or it cannot be read. */
        @JvmStatic
        fun load(file: File): TrafficLedger =
            runCatching { Json.decodeFromString(TrafficLedgerSerializer.INSTANCE, file.readText()) as TrafficLedger }.getOrElse { TrafficLedger() }

        /** Writes [ledger] to [file] (through a temporary file). */
        @JvmStatic
        fun save(file: File, ledger: TrafficLedger) {
            file.parentFile?.mkdirs()
            val temp = File(file.path + ".tmp")
            temp.writeText(Json.encodeToString(TrafficLedgerSerializer.INSTANCE, ledger))
            temp.renameTo(file)
        }

        /** Today's key in [TrafficLedger.days]. */
        @JvmStatic
        fun today(): String = LocalDate.now().toString()
    }
}

/** The engine's upload and download counters at a reading. */
@Serializable
data class Baseline(val upload: Long, val download: Long)

/** Baseline's serializer under the name TrafficLedgerSerializer uses. */
object BaselineSerializer : KSerializer<Baseline> by Baseline.serializer()

/** One day's upload and download, in bytes. */
@Serializable
data class DayTraffic(val upload: Long, val download: Long)
