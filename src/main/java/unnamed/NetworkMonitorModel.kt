package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

/*
 * Version A's network monitor model, as its rows (PingProbeLambda) read it: the active network
 * (NetworkInfo, read by MonitorPages' readNetwork), the public address probe's state
 * (PublicAddressProbe) and the store that runs the probe (ProbeHost).
 */

/** The active network: its interface, local IPv4 and IPv6 addresses, gateways and DNS servers. */
class NetworkInfo(
    @JvmField val interfaceName: String?,
    @JvmField val localIpv4: List<String>,
    @JvmField val localIpv6: List<String>,
    @JvmField val gateways: List<String>,
    @JvmField val dnsServers: List<String>,
)

/** The public address probe: the last IPv4 and IPv6 results (null before the first), and whether a probe is running. */
class PublicAddressProbe(
    @JvmField val ipv4Result: PublicAddressProbeResult?,
    @JvmField val ipv6Result: PublicAddressProbeResult?,
    @JvmField val running: Boolean,
)

/** What the network rows show: the network [info] and the [probe]. */
class NetworkInfoHolder(@JvmField val info: NetworkInfo, @JvmField val probe: PublicAddressProbe)

/**
 * The network monitor's store: it runs the public address probe (CoroutineTask 24 over a
 * NetworkProbe, both IP versions at once) and keeps its state in [probe]; [actions] is the app's
 * content model, whose notifier the rows' copy notices go through.
 */
class ProbeHost(@JvmField val actions: ContentActions) {
    var probe by mutableStateOf(PublicAddressProbe(null, null, false))
        private set
    private var job: Job? = null

    /** Asks [url] for the public IPv4 and IPv6 addresses in [scope], cancelling a probe still running. */
    fun run(scope: CoroutineScope, url: String) {
        job?.cancel()
        probe = PublicAddressProbe(probe.ipv4Result, probe.ipv6Result, true)
        val endpoints = listOf(ProbeAddress(IpFamily.Ipv4, url), ProbeAddress(IpFamily.Ipv6, url))
        job = scope.launch {
            try {
                @Suppress("UNCHECKED_CAST")
                val pair = CoroutineTask(NetworkProbe(endpoints, TIMEOUT_MILLIS), null, 24) as suspend CoroutineScope.() -> Any?
                val results = coroutineScope(pair) as Pair<*, *>
                probe = PublicAddressProbe(results.first as PublicAddressProbeResult, results.second as PublicAddressProbeResult, false)
            } finally {
                if (job == null || job === coroutineContext.job) probe = PublicAddressProbe(probe.ipv4Result, probe.ipv6Result, false)
            }
        }
    }

    /** Stops the running probe; the last results stay. */
    fun cancel() {
        job?.cancel()
    }

    private companion object {
        const val TIMEOUT_MILLIS = 5000
    }
}
