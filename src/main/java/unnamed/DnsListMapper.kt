// Version A's list normalisers of the sniffer sections (SnifferSections.kt): entries trimmed, blanks and repeats dropped, and only what the settings' checks accept kept.
package unnamed

object DnsListMapper {
    /** The entries as text, trimmed, without blank or repeated ones, in their order. */
    @JvmStatic
    fun I(entries: List<*>): List<String> = entries.mapNotNull { it?.toString()?.trim() }.filter { it.isNotEmpty() }.distinct()

    /** The ports and port ranges among entries (SettingsChecks.snifferPort); defaults when none is left. */
    @JvmStatic
    fun E(entries: List<*>, defaults: List<*>): List<String> =
        I(entries).filter { SettingsChecks.snifferPort(it) == null }.ifEmpty { I(defaults) }

    /** The domains among entries (SettingsChecks.domain). */
    @JvmStatic
    fun D(entries: List<*>): List<String> = I(entries).filter { SettingsChecks.domain(it) == null }

    /** The address ranges among entries (SettingsChecks.snifferCidr). */
    @JvmStatic
    fun C(entries: List<*>): List<String> = I(entries).filter { SettingsChecks.snifferCidr(it) == null }
}
