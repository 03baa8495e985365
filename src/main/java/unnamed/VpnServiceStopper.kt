/*
 * Under the service's runState lock, stops the tunnel and the service for this start id when a
 * resume never completed.
 */
package unnamed

import engine.vpn.AsteriskVpnService
import kotlinx.coroutines.sync.withLock

internal class VpnServiceStopper(
    private val service: AsteriskVpnService,
    private val startId: Int
) {
    suspend fun stop() {
        service.mutex.withLock {
            // A running tunnel means the resume finished, so the service is left alone.
            if (AsteriskVpnService.running) return@withLock

            AppLog.warn(
                "AsteriskVpnService",
                "Released the VPN Service because the resume was never completed",
                null
            )

            service.stopTunnel(true)
            service.stopSelfSafely(startId)
        }
    }
}
