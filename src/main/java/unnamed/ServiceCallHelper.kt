/*
 * Starts a service for a request and waits for it to finish, with a deadline on both sides.
 * startVpnService tags the intent with a deadline and a ResultReceiver. It starts the service,
 * waits for an acceptance reply that carries the service process's binder, and then waits for a
 * final result. On the service side, checkDeadline either fails a late request or answers with
 * MSG_ACCEPTED and processBinder. Provisioning requests take a fresh VpnLock owner while holding
 * the VpnLock monitor, and put the previous owner back if starting fails.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.RemoteException
import android.os.ResultReceiver
import android.os.SystemClock
import engine.vpn.AsteriskVpnService
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

private const val SERVICE_REPLY_KEY = "service_reply"
private const val SERVICE_DEADLINE_KEY = "service_accept_deadline"
private const val SERVICE_BINDER_KEY = "service_process"
private const val ACTION_START_VPN = "app.action.START_VPN"
private const val ACTION_STOP_VPN = "app.action.STOP_VPN"
private const val MSG_ACCEPTED = 2

@JvmField
val processBinder = Binder()

/**
 * Answers the caller's reply receiver, if there is one: a request that arrives after its
 * deadline is failed, otherwise the caller gets this process's binder.
 */
fun checkDeadline(intent: Intent): Boolean {
    val reply = intent.getParcelableExtra<ResultReceiver>(SERVICE_REPLY_KEY)
        ?: return true
    // An intent without a deadline defaults to Long.MAX_VALUE, so it never counts as late.
    val deadline = intent.getLongExtra(SERVICE_DEADLINE_KEY, Long.MAX_VALUE)
    // The deadline was computed by startVpnService on the same elapsedRealtime clock, so the two
    // sides can be compared directly.
    if (SystemClock.elapsedRealtime() > deadline) {
        val expired = IllegalStateException("${intent.action} arrived after its caller gave up")
        sendResult(reply, Result.failure(expired))
        return false
    }
    val accepted = Bundle().apply {
        putBinder(SERVICE_BINDER_KEY, processBinder)
    }
    // Code 2 keeps the acceptance apart from the 0 and 1 codes that sendResult uses for the final
    // success or failure.
    reply.send(MSG_ACCEPTED, accepted)
    return true
}

suspend fun startVpnService(
    context: Context,
    intent: Intent,
    timeout: Long,
    onDisconnect: () -> Result<Unit>,
) {
    // accepted receives the reply that carries the binder, and completed receives the final
    // outcome; ServiceReceiver completes both.
    val accepted = CompletableDeferred<AcceptedReply>()
    val completed = CompletableDeferred<Result<Unit>>()
    // Only the start action takes a new lock owner and resets VpnLock; any other action keeps the
    // current owner.
    val provisioning = intent.action == ACTION_START_VPN
    var release: () -> Unit = {}
    // Swapping the owner, resetting and starting the service happen under one monitor, so
    // concurrent callers cannot interleave them.
    synchronized(VpnLock) {
        val previousOwner = VpnLock.owner
        val owner = if (provisioning) Any() else previousOwner
        try {
            if (provisioning) {
                VpnLock.owner = owner
                VpnLock.reset()
            }
            // Releases the lock only while this call's owner still holds it.
            val ownerRelease = { synchronized(VpnLock) { if (VpnLock.owner === owner) VpnLock.owner = null } }
            release = ownerRelease
            intent.putExtra(
                SERVICE_DEADLINE_KEY,
                SystemClock.elapsedRealtime() + timeout,
            )
            intent.putExtra(
                SERVICE_REPLY_KEY,
                ServiceBindReceiver(accepted, ownerRelease, completed),
            )
            val started = context.startService(intent)
            check(started != null) { "VPN Service is unavailable" }
        } catch (t: Throwable) {
            // The previous owner is put back only while this call's owner is still installed.
            if (VpnLock.owner === owner) {
                VpnLock.owner = previousOwner
            }
            throw t
        }
    }
    try {
        // The wait for acceptance runs 2000 ms past the service deadline, giving a late rejection
        // time to arrive; with a timeout of 5000 the wait is 7000 ms.
        val reply = withTimeoutOrNull((2000L + timeout).toDuration(DurationUnit.MILLISECONDS)) {
            accepted.await()
        }
        val binder = reply?.binder
        // Having no binder is accepted only when a final result has already arrived, for example a
        // failure sent by checkDeadline.
        if (binder == null && !completed.isCompleted) {
            throw IllegalStateException("VPN Service did not answer ${intent.action}")
        }
        // If the service process dies, the lock is released and the call finishes with whatever
        // onDisconnect returns.
        val deathRecipient = IBinder.DeathRecipient {
            release()
            completed.complete(onDisconnect())
        }
        var linked = false
        if (binder != null) {
            try {
                binder.linkToDeath(deathRecipient, 0)
                linked = true
            } catch (e: RemoteException) {
                release()
                completed.complete(onDisconnect())
            }
        }
        try {
            completed.await().getOrThrow()
        } finally {
            // Unlinking stops the recipient from firing after this call has returned.
            if (linked) {
                binder?.unlinkToDeath(deathRecipient, 0)
            }
        }
    } catch (failure: Throwable) {
        // Non-provisioning calls pass failures through unchanged.
        if (!provisioning) {
            throw failure
        }
        if (!completed.isCompleted) {
            // The cleanup task runs as NonCancellable so it still completes when the failure is
            // the caller's own cancellation.
            withContext(NonCancellable) {
                // A half-made session is torn down: the service is asked to stop.
                context.startService(Intent(context, AsteriskVpnService::class.java).setAction(ACTION_STOP_VPN))
            }
        }
        // Cancellation is rethrown as it is so that it propagates normally; any other failure is
        // wrapped in VpnStartException.
        when (failure) {
            is CancellationException -> throw failure
            else -> throw VpnStartException(failure.message, failure)
        }
    }
}

/**
 * Success sends code 0 with no bundle, and failure sends code 1 with a message; an
 * IllegalStateException that has a null message is reported as "IllegalStateException".
 */
fun sendResult(reply: ResultReceiver, result: Result<Unit>) {
    val failure = result.exceptionOrNull()
    if (failure == null) {
        reply.send(0, null)
        return
    }
    reply.send(1, Bundle().apply {
        putString("message", failure.message ?: failure.javaClass.simpleName)
    })
}

/**
 * The service's side of the final result: for a request that carries a reply receiver, a waiter
 * that sends its outcome (a kotlin Result, or the cancellation that ended it) with [sendResult];
 * null for a request without one.
 */
fun replyOf(intent: Intent): CompletableDeferred<Any?>? {
    val reply = intent.getParcelableExtra<ResultReceiver>(SERVICE_REPLY_KEY) ?: return null
    val waiter = CompletableDeferred<Any?>()
    waiter.invokeOnCompletion { cause ->
        @Suppress("UNCHECKED_CAST")
        sendResult(reply, if (cause != null) Result.failure(cause) else waiter.getCompleted() as Result<Unit>)
    }
    return waiter
}
