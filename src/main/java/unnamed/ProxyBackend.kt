package unnamed

import android.content.Context
import android.content.Intent
import app.AsteriskApplication
import engine.stats.MihomoTrafficStatsNotificationService
import engine.vpn.AsteriskVpnService
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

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
         * The START_VPN request for [state]: version A's runtime config (createRuntimeConfig) as
         * the service's extras: the tunnel's addresses, MTU and DNS, the active profile's
         * configuration (or its override script's output: [ProfileOverrideScript], ConfigYaml)
         * written as files/clash/config.yaml with its SHA-256 as signature, its age key, the TUN
         * stack, the apps the tunnel takes or leaves (this Android user's), the local proxy the
         * engine listens on, the appended HTTP proxy, the engine's data and log paths, and in
         * tun2socks mode (or with Hev TUN on) the Hev TUN settings that carry the tunnel to the
         * local proxy.
         */
        @JvmStatic
        fun startIntent(context: Context, state: AppState): Intent {
            val config = checkNotNull(createRuntimeConfig(context, ProxyRequest(state, null, null, null), true))
            val intent = Intent(context, AsteriskVpnService::class.java).setAction("app.action.START_VPN")
                .putExtra("session_name", config.session)
                .putExtra("ipv4_address", config.ipv4Address).putExtra("ipv4_prefix_length", config.ipv4PrefixLength)
                .putExtra("ipv6_address", config.ipv6Address).putExtra("ipv6_prefix_length", config.ipv6PrefixLength)
                .putExtra("enable_ipv6", config.ipv6Enabled)
                .putExtra("mtu", config.mtu)
                .putExtra("enable_local_dns", config.localDnsEnabled)
                .putExtra("dns_servers", config.dnsServers.toTypedArray())
                .putExtra("mihomo_profile_path", config.profilePath)
                .putExtra("mihomo_profile_signature", config.profileSignature)
                .putExtra("age_secret_key", config.ageSecretKey)
                .putExtra("mihomo_tun_stack", config.tunStack)
                .putExtra("proxy_app_list_mode", config.appList.mode)
                .putExtra("proxy_app_list_packages", config.appList.packages.map { it.toString() }.toTypedArray())
                .putExtra("local_proxy_listen_address", config.localProxy.address)
                .putExtra("local_proxy_port", config.localProxy.port)
                .putExtra("local_proxy_username", config.localProxy.username)
                .putExtra("local_proxy_password", config.localProxy.password)
                .putExtra("append_http_proxy_enabled", config.httpProxy.enabled)
                .putExtra("append_http_proxy_port", config.httpProxy.port)
                .putExtra("error_log_path", config.errorLog.path)
                .putExtra("data_dir", config.dataDir)
            config.hevTunConfig?.let { hev ->
                intent.putExtra("hev_tun_config_path", hev.configPath)
                    .putExtra("hev_tun_log_path", hev.logPath)
                    .putExtra("hev_tun_socks_address", hev.socksAddress).putExtra("hev_tun_socks_port", hev.socksPort)
                    .putExtra("hev_tun_socks_username", hev.socksUsername)
                    .putExtra("hev_tun_socks_password", hev.socksPassword)
                    .putExtra("hev_tun_mtu", hev.mtu).putExtra("hev_tun_ipv4_address", hev.ipv4Address)
                    .putExtra("hev_tun_ipv6_address", hev.ipv6Address)
                    .putExtra("hev_tun_tunnel_name", hev.tunnelName)
                    .putExtra("hev_tun_multi_queue", hev.multiQueue).putExtra("hev_tun_tcp_fast_open", hev.tcpFastOpen)
                    .putExtra("hev_tun_tcp_rw_timeout", hev.tcpReadWriteTimeout).putExtra("hev_tun_udp_rw_timeout", hev.udpReadWriteTimeout)
                    .putExtra("hev_tun_log_level", hev.logLevel)
            }
            return intent
        }
    }
}
