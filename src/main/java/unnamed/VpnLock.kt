package unnamed

import engine.vpn.AsteriskVpnService

/**
 * Who provisions the VPN service now: [owner] is the token of the start request that holds it
 * (null when none does). [startVpnService] swaps owners under this object's monitor.
 */
object VpnLock {
    @JvmField
    @Volatile
    var owner: Any? = null

    /** A new owner provisions: the previous start's waiter, if any, is abandoned. */
    fun reset() {
        AsteriskVpnService.startCallback?.cancel()
        AsteriskVpnService.startCallback = null
    }
}

/** The VPN service's accept reply: the binder of the service's process (null when it sent none). */
class AcceptedReply(@JvmField val binder: android.os.IBinder?)

/** A VPN start that failed or was not answered, with its cause. */
class VpnStartException(message: String?, cause: Throwable?) : IllegalStateException(message, cause)
