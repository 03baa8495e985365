/** Makes a status message fit to show: trimmed, at most 500 characters. */
package unnamed

object MessageFormatter {
    @JvmStatic
    fun format(text: String): String = text.trim().let { if (it.length > 500) it.take(499) + "…" else it }
}
