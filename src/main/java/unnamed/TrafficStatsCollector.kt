/*
 * Chooses one of two traffic-stat streams and forwards every emission into the given collector,
 * after logging which source is used.
 */
package unnamed

import engine.stats.MihomoTrafficStatsNotificationService
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class TrafficStatsCollector(
     private val foregroundRuntime: ForegroundRuntime,
     private val notificationService: MihomoTrafficStatsNotificationService,
     private val streamConfig: StreamConfig
) {
    suspend fun collect(
        collector: FlowCollector<Any?>,
        useForeground: Boolean
    ) {
        AppLog.info(
            "MihomoTrafficStats",
            if (useForeground) "Using foreground runtime traffic stream" else "Using notification-owned traffic stream"
        )
        val stream =
            if (!useForeground) StreamFlow(3, TrafficPoller(this.streamConfig.enabled, notificationService.statsClient, this.streamConfig.settings))
            else StreamFlow(2, foregroundRuntime.flow.map { (it as MihomoRuntimeState).traffic?.snapshot }.filterNotNull().distinctUntilChanged())
        // emitAll suspends until the chosen stream completes or the caller is cancelled.
        collector.emitAll(stream)
    }
}
