/** A profile's Mihomo configuration as written (its YAML text), which an engine start request may carry. */
package unnamed

data class RawMihomoConfig(val text: String) {
    /** The configuration as a map (empty when the text is no mapping). */
    val map: Map<*, *> get() = YamlParser.parse(text) ?: emptyMap<Any?, Any?>()

    /** Its ipv6 switch, when it sets one. */
    val ipv6 get() = RawSetting(map["ipv6"] as? Boolean)

    /** Its DNS section's enable switch, when it has a DNS section. */
    val dns get() = RawSetting((map["dns"] as? Map<*, *>)?.let { RawSwitch(it["enable"] == true) })

    /** Its TUN stack, when it names one. */
    val stack get() = RawSetting(((map["tun"] as? Map<*, *>)?.get("stack") as? String)?.let { RawName(it) })
}

/** A setting of a raw configuration: its value, or null when the configuration leaves it out; [path] is where the file sets it (null when it does not). */
class RawSetting<T>(@JvmField val value: T?, @JvmField val path: String? = null)

class RawSwitch(val enabled: Boolean)

class RawName(val name: String)
