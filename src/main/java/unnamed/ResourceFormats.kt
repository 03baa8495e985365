package unnamed

import java.io.File

/** What a result of a resource file check is (BinaryFormatInfo). */
interface ResultInfo

/**
 * The validity check of the resource files: a geodata file (.dat) is a protobuf list of entries
 * (field 1, length-delimited), an MMDB file holds the MaxMind metadata marker followed by a map,
 * and a text file holds one IP CIDR a line ('#' comments and blank lines aside). Custom files of
 * other kinds are taken as they are.
 */
object ResourceFormats {
    private val MMDB_MARKER = byteArrayOf(0xAB.toByte(), 0xCD.toByte(), 0xEF.toByte()) + "MaxMind.com".toByteArray()

    /** [file]'s size, format, rule count (entries or lines) and error ("" when valid). */
    @JvmStatic
    fun inspect(file: File, core: CoreType?): BinaryFormatInfo {
        if (!file.isFile) return BinaryFormatInfo(0, "", null, "missing")
        val bytes = file.readBytes()
        val name = core?.id ?: file.name
        return when {
            name.endsWith(".dat") -> dat(bytes)
            name.endsWith(".mmdb") || name.endsWith(".metadb") -> mmdb(bytes)
            name.endsWith(".txt") -> cidr(bytes)
            else -> BinaryFormatInfo(bytes.size.toLong(), "Binary", null, if (bytes.isEmpty()) "empty" else "")
        }
    }

    private fun dat(bytes: ByteArray): BinaryFormatInfo {
        var at = 0
        var entries = 0
        var error = if (bytes.isEmpty()) "empty" else ""
        while (at < bytes.size && error.isEmpty()) {
            if (bytes[at].toInt() != 0x0A) {
                error = "not a geodata list at byte $at"
                break
            }
            at++
            var length = 0L
            var shift = 0
            while (true) {
                if (at >= bytes.size || shift > 35) { error = "truncated entry"; break }
                val b = bytes[at++].toInt() and 0xFF
                length = length or ((b and 0x7F).toLong() shl shift)
                shift += 7
                if (b < 0x80) break
            }
            if (error.isNotEmpty()) break
            if (at + length > bytes.size) { error = "truncated entry"; break }
            at += length.toInt()
            entries++
        }
        return BinaryFormatInfo(bytes.size.toLong(), "Geodata", entries, error)
    }

    private fun mmdb(bytes: ByteArray): BinaryFormatInfo {
        var marker = -1
        for (i in bytes.size - MMDB_MARKER.size downTo 0) {
            if ((MMDB_MARKER.indices).all { bytes[i + it] == MMDB_MARKER[it] }) { marker = i; break }
        }
        val metadata = marker + MMDB_MARKER.size
        val error = when {
            marker < 0 -> "no MaxMind metadata"
            metadata >= bytes.size || (bytes[metadata].toInt() and 0xE0) != 0xE0 -> "bad MaxMind metadata"
            else -> ""
        }
        return BinaryFormatInfo(bytes.size.toLong(), "MMDB", null, error)
    }

    private fun cidr(bytes: ByteArray): BinaryFormatInfo {
        val lines = String(bytes).lines().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
        val bad = lines.firstOrNull { !isCidr(it) }
        val error = if (lines.isEmpty()) "empty" else if (bad != null) "not a CIDR: $bad" else ""
        return BinaryFormatInfo(bytes.size.toLong(), "CIDR", lines.size, error)
    }

    private fun isCidr(text: String): Boolean {
        val address = text.substringBefore('/')
        val prefix = text.substringAfter('/', "").toIntOrNull() ?: return false
        return if (address.contains(':')) {
            prefix in 0..128 && address.all { it.isLetterOrDigit() || it == ':' || it == '.' }
        } else {
            val parts = address.split('.')
            prefix in 0..32 && parts.size == 4 && parts.all { p -> p.toIntOrNull()?.let { it in 0..255 } == true }
        }
    }
}
