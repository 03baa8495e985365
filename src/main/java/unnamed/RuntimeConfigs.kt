// Version A's VPN runtime config builder (createRuntimeConfig, moved from AppUiUtils.kt): the START_VPN session's settings from a start request.
package unnamed

import android.content.Context
import java.io.File

fun createRuntimeConfig(context: Context, request: ProxyRequest, withHttpProxy: Boolean): RuntimeConfig? {
    val settings = request.appState
    val override = request.rawConfig as RawMihomoConfig?
    val logPaths = LogFiles.forContext(context)
    val workDir = AppDirectories.of(context).path
    val network = TunNetworks.resolve(settings)
    val ipv4 = network.ipv4
    val ipv6 = network.ipv6
    var profileName = ""
    // With an override only its endpoint counts; without one the settings' endpoint is used
    val endpoint = (if (override != null) ProxyEndpoints.fromOverride(override) else null)
        ?: ProxyEndpoints.fromSettings(settings)?.takeIf { override == null }
        ?: ProxyEndpoint("127.0.0.1", "", 0, "")
    var httpProxy = HttpProxyConfig.DISABLED
    if (withHttpProxy) {
        val port = endpoint.port
        if (port > 0 && settings.enableVpnAppendHttpProxy) {
            httpProxy = HttpProxyConfig(port, true)
        }
    }
    val configPath = File(workDir, "config.yaml").absolutePath
    // A config supplied by the request wins over a generated one.
    val config = request.preparedMihomoProfileBytes ?: ConfigYaml.generate(4, settings, context, withHttpProxy)
    // The hash covers exactly the bytes written to config.yaml.
    val configHash = sha256Hex(config)
    // The active profile's age key: what the session's age_secret_key takes.
    val activeProfileName = ProfileLookup.activeProfile(settings)?.ageSecretKey
    if (activeProfileName != null) {
        profileName = activeProfileName
    }
    var ipv6Enabled = settings.enableIpv6
    if (override != null) {
        // The override's value replaces the settings flag entirely. A null value counts as
        // disabled.
        ipv6Enabled = override.ipv6.value == true
    }
    AtomicFileWriter.writeAtomically(File(configPath)) { (it as java.io.OutputStream).write(config) }
    // The stored profiles' provider files go beside it, where the engine reads them.
    ProviderConfigLoader.copyProviders(CacheDirHolder(context).dir, File(configPath).parentFile)
    val ipv6Address = if (ipv6Enabled) ipv6.address else null
    var autoRoute = settings.enableLocalDns
    if (override != null) {
        // An override can only switch auto-route off. It never enables it when the settings
        // have it off, and a missing override value counts as off.
        autoRoute = autoRoute && override.dns.value?.enabled == true
    }
    val stackOverride = if (override != null) override.stack.value else null
    val stack = if (stackOverride != null) {
        stackOverride.name
    } else {
        when (settings.mihomoTunStack) {
            1 -> "gvisor"
            2 -> "mixed"
            else -> "system"
        }
    }
    // Android gives each user a block of 100000 uids, so integer division yields the user id.
    // For example, uid 1010123 gives user 10.
    val userId = android.os.Process.myUid() / 100000
    var filterMode = settings.proxyAppListMode
    if (filterMode != 0 && filterMode != 1 && filterMode != 2) {
        // Any unknown mode is treated as mode 2, which ignores the package list.
        filterMode = 2
    }
    val appFilter: AppFilter
    if (filterMode == 2) {
        appFilter = AppFilter(filterMode, emptyList<String>())
    } else {
        val packages = ArrayList<String>()
        for (entry in settings.proxyAppListSelectedApps as List<String>) {
            var packageName: String? = entry
            // Entries prefixed with "<userId>:" only apply to that Android user
            val separator = entry.indexOf(':')
            if (separator >= 0) {
                val owner = entry.substring(0, separator).toIntOrNull()
                // Only the user named before the colon keeps the entry. With uid 1010123 the
                // user is 10, so "10:com.x" adds com.x, while "0:com.x" and "abc:com.x" are
                // dropped. Entries with no colon always apply.
                packageName = if (owner == null || owner != userId) null else entry.substring(separator + 1)
            }
            if (packageName != null) {
                packages.add(packageName)
            }
        }
        // Duplicate package names are removed before the filter is built.
        appFilter = AppFilter(filterMode, q50.f0(FormatUtils.distinctEntries(packages)))
    }
    val tun2socks: Tun2SocksConfig?
    if (settings.runMode == 2 || settings.enableVpnHevTun) {
        val tun2socksConfigPath = File(workDir, "tun2socks.yml").absolutePath
        val logDir = File(logPaths.path).parentFile
        // Without a log directory no runtime config is produced at all.
        if (logDir == null) {
            Checks.error("Mihomo log directory is unavailable")
            return null
        }
        val logDirPath = logDir.absolutePath
        if (logDirPath == null) {
            Checks.error("Mihomo log directory is unavailable")
            return null
        }
        val tun2socksLogPath = File(logDirPath, "tun2socks.log").absolutePath
        val host = endpoint.address
        val upstreamHost = if (host == "0.0.0.0") "127.0.0.1" else host
        tun2socks = Tun2SocksConfig(
            "",
            tun2socksConfigPath,
            "",
            tun2socksLogPath,
            upstreamHost,
            endpoint.port,
            endpoint.username,
            endpoint.password,
            network.mtu,
            ipv4.address,
            if (ipv6Enabled) ipv6.address else null,
            "asterisk0",
            true,
            true,
            300000,
            60000,
            "warn",
        )
    } else {
        tun2socks = null
    }
    return RuntimeConfig(
        "AsteriskMETA",
        network.mtu,
        ipv4.address,
        ipv4.prefixLength,
        ipv6Address,
        ipv6.prefixLength,
        ipv6Enabled,
        autoRoute,
        network.dnsServers,
        configPath,
        configHash,
        profileName,
        stack,
        appFilter,
        endpoint,
        httpProxy,
        logPaths,
        workDir,
        tun2socks,
    )
}

/** The VPN service's start config (VpnStartConfig) under version A's name; its Hev TUN part and app list likewise. */
typealias RuntimeConfig = VpnStartConfig
typealias Tun2SocksConfig = HevTunConfig
typealias AppFilter = AppListConfig

/** The engine's home directory (files/clash), where its configuration, data and logs live. */
object AppDirectories {
    fun of(context: Context): File = File(context.filesDir, "clash")
}

/** The tunnel's network from the settings: its IPv4 and IPv6 addresses, MTU and VPN DNS servers. */
class TunNetwork(val ipv4: DefaultAddress, val ipv6: DefaultAddress, val mtu: Int, val dnsServers: List<String>)

object TunNetworks {
    /** The settings' TUN ranges (the defaults for what is missing or unreadable), MTU (1500) and comma-separated DNS servers. */
    fun resolve(settings: AppState) = TunNetwork(
        cidr(settings.tunIpv4Cidr, TunDefaults.IPV4), cidr(settings.tunIpv6Cidr, TunDefaults.IPV6), settings.tunMtu.trim().toIntOrNull() ?: 1500,
        settings.tunVpnDns.split(',').map { it.trim() }.filter { it.isNotEmpty() },
    )

    /** "address/prefix" as its two parts; the default for what is missing or unreadable. */
    private fun cidr(text: String?, default: DefaultAddress): DefaultAddress {
        val parts = text.orEmpty().trim().split('/')
        val address = parts[0].ifEmpty { return default }
        return DefaultAddress(address, parts.getOrNull(1)?.toIntOrNull() ?: default.prefixLength)
    }
}

/** The local proxy the engine listens on, which the tunnel carries traffic to. */
object ProxyEndpoints {
    /** The settings' local proxy: all interfaces or the loopback address, its port (10809 when unreadable) and credentials. */
    fun fromSettings(settings: AppState): ProxyEndpoint? = ProxyEndpoint(
        if (settings.localProxyListenAllInterfaces) "0.0.0.0" else "127.0.0.1", settings.localProxyUsername,
        settings.localProxyPort.trim().toIntOrNull() ?: 10809, settings.localProxyPassword,
    )

    /** A raw configuration's own listener (mixed-port, else socks-port, with its first authentication), or null without one. */
    fun fromOverride(config: RawMihomoConfig): ProxyEndpoint? {
        val map = config.map
        val port = (map["mixed-port"] ?: map["socks-port"])?.toString()?.toIntOrNull() ?: return null
        val credentials = (map["authentication"] as? List<*>)?.firstOrNull()?.toString().orEmpty()
        val host = if (map["allow-lan"] == true) "0.0.0.0" else "127.0.0.1"
        return ProxyEndpoint(host, credentials.substringBefore(':'), port, credentials.substringAfter(':', ""))
    }
}

/** The configuration the engine runs when a start brings none of its own. */
object ConfigYaml {
    /**
     * The active profile's stored configuration, or its override script's output
     * (ProfileOverrideScript), as bytes; kind and withHttpProxy (version A's generator's options)
     * change nothing in a stored profile.
     */
    fun generate(kind: Int, settings: AppState, context: Context, withHttpProxy: Boolean): ByteArray {
        val profile = checkNotNull(ProfileLookup.activeProfile(settings)) { "No configuration is selected" }
        val stored = File(CacheDirHolder(context).dir, "${profile.profileId}.yaml").absoluteFile
        check(stored.isFile && stored.length() > 0L) { "The configuration ${stored.name} is empty" }
        return ProfileOverrideScript.configFor(context, settings, profile, stored).readBytes()
    }
}
