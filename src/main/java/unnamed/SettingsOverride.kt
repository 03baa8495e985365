/*
 * The engine's part of the settings: the persistent override (Prinenix slot 0, which prepare and
 * every load merge into the profile's configuration, and which patches a changed log level into
 * the running engine) made from the settings' log level, IPv6, local proxy, external controller,
 * geodata, DNS and sniffer options, and the engine's auto-switch options (patchAutoSwitch). The auto-switch options, the controller's CORS
 * and each sniffed protocol are written by their first-commit serializers.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.json.JSONArray
import org.json.JSONObject
import prinenix.Prinenix

object SettingsOverride {
    val logLevels = listOf("debug", "info", "warning", "error", "silent")
    val enhancedModes = listOf("normal", "redir-host", "fake-ip")
    val findProcessModes = listOf("off", "strict", "always")
    val geodataLoaders = listOf("memconservative", "standard")

    /** The persistent override that settings give the engine. */
    @JvmStatic
    fun of(settings: AppState): JSONObject {
        val json = JSONObject()
        json.put("log-level", logLevels.getOrElse(settings.coreLogLevel) { "info" })
        json.put("ipv6", settings.enableIpv6)
        settings.localProxyPort.toIntOrNull()?.let { json.put("mixed-port", it) }
        json.put("allow-lan", settings.localProxyListenAllInterfaces)
        val host = if (settings.mihomoControlListenAllInterfaces) "0.0.0.0" else "127.0.0.1"
        json.put("external-controller", "$host:${settings.mihomoControlPort}")
        json.put("secret", settings.mihomoControlSecret)
        json.put("external-controller-cors", encode(ExternalControllerCorsSerializer.INSTANCE, ExternalControllerCors().apply {
            allowOrigins = settings.mihomoControlCorsAllowOrigins.map { it.toString() }
            allowPrivateNetwork = settings.mihomoControlCorsAllowPrivateNetwork
        }))
        if (settings.overrideMihomoExternalUi) {
            json.put("external-ui", settings.mihomoExternalUi)
            json.put("external-ui-url", settings.mihomoExternalUiUrl)
            json.put("external-ui-name", settings.mihomoExternalUiName)
        }
        if (settings.overrideUnifiedDelay) {
            json.put("unified-delay", true)
        }
        json.put("geodata-mode", settings.enableGeodataMode)
        json.put("geodata-loader", geodataLoaders.getOrElse(settings.mihomoGeodataLoader) { "memconservative" })
        json.put("find-process-mode", findProcessModes.getOrElse(settings.mihomoFindProcessMode) { "always" })
        if (settings.overrideDns) {
            json.put("dns", JSONObject()
                .put("enable", true)
                .put("ipv6", settings.enableIpv6)
                .put("prefer-h3", settings.dnsPreferH3)
                .put("use-hosts", settings.dnsUseHosts)
                .put("use-system-hosts", settings.dnsUseSystemHosts)
                .put("respect-rules", settings.dnsRespectRules)
                .put("enhanced-mode", enhancedModes.getOrElse(settings.dnsEnhancedMode) { "fake-ip" })
                .put("fake-ip-range", settings.dnsFakeIpRange)
                .put("fake-ip-filter", strings(settings.dnsFakeIpFilter))
                .put("default-nameserver", strings(settings.dnsDefaultNameserver))
                .put("nameserver", strings(settings.dnsNameserver))
                .put("nameserver-policy", pairs(settings.dnsNameserverPolicy))
                .put("proxy-server-nameserver", strings(settings.dnsProxyServerNameserver))
                .put("fallback", strings(settings.dnsFallback))
                .put("fallback-filter", JSONObject()
                    .put("geoip", settings.dnsFallbackFilterGeoip)
                    .put("geoip-code", settings.dnsFallbackFilterGeoipCode)
                    .put("geosite", strings(settings.dnsFallbackFilterGeosite))
                    .put("ipcidr", strings(settings.dnsFallbackFilterIpcidr))
                    .put("domain", strings(settings.dnsFallbackFilterDomain))))
            json.put("hosts", pairs(settings.dnsHosts))
        }
        if (settings.overrideSniffer) {
            val sniff = JSONObject()
                .put("HTTP", protocol(settings.snifferHttpPorts, settings.snifferHttpOverrideDestinationMode))
                .put("TLS", protocol(settings.snifferTlsPorts, settings.snifferTlsOverrideDestinationMode))
                .put("QUIC", protocol(settings.snifferQuicPorts, settings.snifferQuicOverrideDestinationMode))
            json.put("sniffer", JSONObject()
                .put("enable", settings.enableSniffer)
                .put("override-destination", settings.enableSnifferOverrideDestination)
                .put("force-dns-mapping", settings.snifferForceDnsMapping)
                .put("parse-pure-ip", settings.snifferParsePureIp)
                .put("sniff", sniff)
                .put("force-domain", strings(settings.snifferForceDomain))
                .put("skip-domain", strings(settings.snifferSkipDomain))
                .put("skip-src-address", strings(settings.snifferSkipSrcAddress))
                .put("skip-dst-address", strings(settings.snifferSkipDstAddress)))
        }
        return json
    }

    /**
     * The engine's auto-switch options (patchAutoSwitch) from the settings': the watched groups,
     * the regions and keywords as one preferred-name filter, the failures before a switch, the
     * expected delay and the seconds between checks.
     */
    @JvmStatic
    fun autoSwitch(config: AutoSwitchConfig): JSONObject {
        val options = MihomoAutoSwitchOptions(config.enabled, config.selectedGroups.map { it.toString() },
            (config.regions + config.keywords).joinToString("|"), config.maxFailures, config.expectedDelay,
            config.restore, config.interval, "", 0, "", 0)
        // The settings hold no URL, timeout, status or concurrency of their own: the engine keeps its.
        return encode(MihomoAutoSwitchOptionsSerializer.INSTANCE, options)
            .apply { listOf("url", "timeout", "expected-status", "concurrency").forEach { remove(it) } }
    }

    /** A value as its serializer writes it, every element included (the engine patches by key). */
    private val json = Json { encodeDefaults = true }

    @Suppress("UNCHECKED_CAST")
    private fun encode(serializer: KSerializer<*>, value: Any): JSONObject =
        JSONObject(json.encodeToString(serializer as KSerializer<Any>, value))

    /** Gives a started engine the settings' part; one not started takes it as it starts. */
    @JvmStatic
    fun apply(settings: AppState) {
        if (ProxyBridge.initCheck.isInitialized()) write(settings)
    }

    /**
     * Writes the override and the auto-switch options of settings into the started engine, each
     * when it differs from what the engine holds.
     */
    @JvmStatic
    fun write(settings: AppState) {
        val text = of(settings).toString()
        if (Prinenix.readOverride(0) != text) {
            Prinenix.writeOverride(0, text)
        }
        val options = autoSwitch(settings.autoSwitch)
        val held = runCatching { JSONObject(Prinenix.queryAutoSwitch()) }.getOrNull()
        if (held == null || options.keys().asSequence().any { held.opt(it)?.toString() != options.get(it).toString() }) {
            Prinenix.patchAutoSwitch(options.toString())
        }
    }

    private fun strings(list: List<*>): JSONArray = JSONArray(list.map { it.toString() })

    /**
     * "name:item1,item2" lines (a hosts or policy entry, as SelectorFunction kind 16 reads them) as an
     * object: each name to its item, or to the list of them when there are several; lines without ":"
     * are left out.
     */
    private fun pairs(list: List<*>): JSONObject = JSONObject().also { json ->
        for (line in list) {
            val text = line.toString()
            val at = text.indexOf(':')
            val items = text.substring(at + 1).split(',').map { it.trim().removeSurrounding("[", "]") }
            if (at > 0) json.put(text.substring(0, at).trim(), if (items.size == 1) items[0] else JSONArray(items))
        }
    }

    /** A sniffed protocol's ports, and its own override-destination when the mode sets one (1 on, 2 off). */
    private fun protocol(ports: List<*>, mode: Int): JSONObject = encode(ProtocolConfigSerializer.INSTANCE, ProtocolConfig().apply {
        this.ports = ports.map { it.toString() }
        overrideDestination = if (mode == 1 || mode == 2) mode == 1 else null
    }).apply { if (isNull("override-destination")) remove("override-destination") }
}
