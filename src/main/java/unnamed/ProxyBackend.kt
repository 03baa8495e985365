package unnamed

import android.content.Context
import android.content.Intent
import app.AsteriskApplication
import engine.stats.MihomoTrafficStatsNotificationService
import engine.vpn.AsteriskVpnService
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import java.security.MessageDigest

/**
 * Runs the proxy in the settings' run mode for [ProxyServiceUseCase]. The VPN service modes
 * (0, and 2 where Hev TUN carries the tunnel: tun2socks) start [AsteriskVpnService] with a
 * START_VPN request built from the settings ([startIntent]) through [startVpnService], and stop it
 * with STOP_VPN; the root modes run through the root daemon ([RootRunMode]). Once the service answers, the app's foreground runtime reads the running engine
 * (or stops reading it), the settings' proxyRunning follows, and the traffic-stats notification
 * service is started or stopped with it.
 */
class ProxyBackend(private val context: Context) {
    private val app = context.applicationContext

    /** Who holds the proxy now: this app while its VPN session runs, nobody otherwise. */
    suspend fun prepare(runMode: Int, state: AppState?): ProxyActivation {
        val running = AsteriskVpnService.running || RootRunMode.sessionPid(app) != 0L
        return ProxyActivation(state, running, if (running) ProxyOwnership(ProxyConstants.appOwner, true) else null)
    }

    suspend fun start(request: ProxyRequest): ProxyActivation {
        // The root modes (1 tproxy, 3 TUN, 4 bpf2socks) run through the root daemon (RootRunMode).
        if (request.appState.runMode in ROOT_MODES) {
            RootRunMode.start(app, request.appState)
        } else startVpnService(app, startIntent(app, request.appState), START_TIMEOUT) {
            Result.failure(IllegalStateException("VPN Service died while starting"))
        }
        runtime()?.start()
        ProxyWatchdog.watch(app)
        MihomoTrafficStatsNotificationService.updateStatsNotification(app, request.appState)
        return ProxyActivation(request.appState, true, ProxyOwnership(ProxyConstants.appOwner, true))
    }

    /** A restart: the running session is stopped, then started again with the request's settings. */
    suspend fun launch(request: ProxyRequest): ProxyActivation {
        stopProxy(request.appState.runMode)
        return start(request)
    }

    suspend fun stopProxy(runMode: Int): ProxyActivation {
        ProxyWatchdog.unwatch()
        val stop = Intent(app, AsteriskVpnService::class.java).setAction("app.action.STOP_VPN")
        if (RootRunMode.sessionPid(app) != 0L) RootRunMode.stop(app)
        startVpnService(app, stop, START_TIMEOUT) { Result.success(Unit) }
        // The engine's runtime is released, then the foreground runtime stops reading it.
        runtime()?.let { @Suppress("UNCHECKED_CAST") coroutineScope(StopRuntimeContinuation(it, null, 0) as suspend CoroutineScope.() -> Unit) }
        MihomoTrafficStatsNotificationService.updateStatsNotification(app, null)
        return ProxyActivation(null, false)
    }

    private fun runtime(): ForegroundRuntime? = (app as? AsteriskApplication)?.let { ContentActions.of(it).runtime }

    companion object {
        /** How long the service has to take a request, in milliseconds. */
        const val START_TIMEOUT = 5000L

        /** The run modes that need root: tproxy, TUN and bpf2socks. */
        private val ROOT_MODES = setOf(1, 3, 4)

        /**
         * The START_VPN request for [state]: the tunnel's addresses, MTU and DNS, the active
         * profile's file (or its override script's output: [ProfileOverrideScript]) with its SHA-256
         * as signature and its age key, the TUN stack, the apps
         * the tunnel takes or leaves, the local proxy the engine listens on, the appended HTTP
         * proxy, the engine's data and log paths under files/clash, and in tun2socks mode (or with
         * Hev TUN on) the Hev TUN settings that carry the tunnel to the local proxy.
         */
        @JvmStatic
        fun startIntent(context: Context, state: AppState): Intent {
            val profile = checkNotNull(ProfileLookup.activeProfile(state)) { "No configuration is selected" }
            val stored = File(CacheDirHolder(context).dir, "${profile.profileId}.yaml").absoluteFile
            check(stored.isFile && stored.length() > 0L) { "The configuration ${stored.name} is empty" }
            val config = ProfileOverrideScript.configFor(context, state, profile, stored)
            val digest = MessageDigest.getInstance("SHA-256").digest(config.readBytes())
            val (ipv4, ipv4Prefix) = cidr(state.tunIpv4Cidr, TunDefaults.IPV4)
            val (ipv6, ipv6Prefix) = cidr(state.tunIpv6Cidr, TunDefaults.IPV6)
            val mtu = state.tunMtu.trim().toIntOrNull() ?: 1500
            val port = state.localProxyPort.trim().toIntOrNull() ?: 10809
            val home = File(context.filesDir, "clash")
            val logs = File(home, "logs").apply { mkdirs() }
            val intent = Intent(context, AsteriskVpnService::class.java).setAction("app.action.START_VPN")
                .putExtra("session_name", context.getString(org.asterisk.zcc.ameta.R.string.app_name))
                .putExtra("ipv4_address", ipv4).putExtra("ipv4_prefix_length", ipv4Prefix)
                .putExtra("ipv6_address", ipv6).putExtra("ipv6_prefix_length", ipv6Prefix)
                .putExtra("enable_ipv6", state.enableIpv6)
                .putExtra("mtu", mtu)
                .putExtra("enable_local_dns", state.enableLocalDns)
                .putExtra("dns_servers", state.tunVpnDns.split(',').map { it.trim() }.filter { it.isNotEmpty() }.toTypedArray())
                .putExtra("mihomo_profile_path", config.path)
                .putExtra("mihomo_profile_signature", digest.joinToString("") { "%02x".format(it) })
                .putExtra("age_secret_key", profile.ageSecretKey)
                .putExtra("mihomo_tun_stack", when (state.mihomoTunStack) { 1 -> "gvisor"; 2 -> "mixed"; else -> "system" })
                .putExtra("proxy_app_list_mode", state.proxyAppListMode)
                .putExtra("proxy_app_list_packages", state.proxyAppListSelectedApps.map { it.toString() }.toTypedArray())
                .putExtra("local_proxy_listen_address", if (state.localProxyListenAllInterfaces) "0.0.0.0" else "127.0.0.1")
                .putExtra("local_proxy_port", port)
                .putExtra("local_proxy_username", state.localProxyUsername)
                .putExtra("local_proxy_password", state.localProxyPassword)
                .putExtra("append_http_proxy_enabled", state.enableVpnAppendHttpProxy)
                .putExtra("error_log_path", File(logs, "error.log").path)
                .putExtra("data_dir", home.path)
            if (state.runMode == 2 || state.enableVpnHevTun) {
                intent.putExtra("hev_tun_config_path", File(home, "hev-tun.yml").path)
                    .putExtra("hev_tun_log_path", File(logs, "hev-tun.log").path)
                    .putExtra("hev_tun_socks_address", "127.0.0.1").putExtra("hev_tun_socks_port", port)
                    .putExtra("hev_tun_socks_username", state.localProxyUsername)
                    .putExtra("hev_tun_socks_password", state.localProxyPassword)
                    .putExtra("hev_tun_mtu", mtu).putExtra("hev_tun_ipv4_address", ipv4)
                if (state.enableIpv6) intent.putExtra("hev_tun_ipv6_address", ipv6)
            }
            return intent
        }

        /** "address/prefix" as its two parts; the default for what is missing or unreadable. */
        private fun cidr(text: String?, default: DefaultAddress): Pair<String, Int> {
            val parts = text.orEmpty().trim().split('/')
            val address = parts[0].ifEmpty { return default.address to default.prefixLength }
            return address to (parts.getOrNull(1)?.toIntOrNull() ?: default.prefixLength)
        }
    }
}
