package unnamed

/**
 * A profile's configuration as parsed YAML: [root] is its top-level mapping, keys as written in
 * the file ("external-controller", "secret", ...).
 */
open class YamlValue(@JvmField val root: Map<*, *>) {
    /** The text value of the top-level [key], or null when it is missing, not text or blank. */
    fun text(key: String): String? = (root[key] as? String)?.takeIf { it.isNotBlank() }

    /** The controller API the file opens (external-controller, else external-controller-tls), as the raw-mode section shows it. */
    @JvmField
    val controllerEntry: RawSetting<ControllerInfo> = text("external-controller")?.let { RawSetting(ControllerInfo.parse("http", it), "external-controller") }
        ?: text("external-controller-tls")?.let { RawSetting(ControllerInfo.parse("https", it), "external-controller-tls") }
        ?: RawSetting(null)

    /** The DNS section's enable switch, when the file has a DNS section. */
    @JvmField
    val dnsEntry: RawSetting<DnsHijackInfo> = (root["dns"] as? Map<*, *>)?.let { RawSetting(DnsHijackInfo(it["enable"] == true), "dns.enable") } ?: RawSetting(null)

    /** The SOCKS listener's port (socks-port, else mixed-port). */
    @JvmField
    val socksEntry: RawSetting<Int> = port("socks-port") ?: port("mixed-port") ?: RawSetting(null)

    /** The TUN section's enable switch, when the file has a TUN section. */
    @JvmField
    val tunEntry: RawSetting<Boolean> = (root["tun"] as? Map<*, *>)?.let { RawSetting(it["enable"] == true, "tun.enable") } ?: RawSetting(null)

    /** The TProxy listener's port. */
    @JvmField
    val tproxyEntry: RawSetting<Int> = port("tproxy-port") ?: RawSetting(null)

    private fun port(key: String): RawSetting<Int>? = (root[key] as? Number)?.let { RawSetting(it.toInt(), key) }
}
