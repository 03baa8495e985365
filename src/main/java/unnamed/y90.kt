package unnamed

import android.os.CancellationSignal
import android.view.ScrollCaptureCallback
import android.view.ScrollCaptureSession
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.graphics.toComposeIntRect
import androidx.compose.ui.unit.IntRect
import java.util.function.Consumer
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Version A's name for the image-request step of androidx's Compose scroll capture callback (the
 * library's ComposeScrollCaptureCallback, which keeps that step private): handed on to the
 * callback's public [ScrollCaptureCallback.onScrollCaptureImageRequest], which runs the same step.
 */
object y90 {
    /**
     * Scrolls the captured node so [captureArea] (relative to the capture start) is in view, draws
     * that part into the session's surface and returns the area actually drawn, an [IntRect];
     * cancelling the caller cancels the request. Takes the caller's continuation and returns the
     * area or the suspension marker.
     */
    @JvmStatic
    fun a(callback: ScrollCaptureCallback, session: ScrollCaptureSession?, captureArea: IntRect, continuation: Continuation): Any? =
        (suspend {
            suspendCancellableCoroutine<IntRect> { waiter ->
                val signal = CancellationSignal()
                waiter.invokeOnCancellation { signal.cancel() }
                callback.onScrollCaptureImageRequest(
                    session!!,
                    signal,
                    captureArea.toAndroidRect(),
                    Consumer { drawn -> waiter.resume(drawn.toComposeIntRect()) },
                )
            }
        }).startCoroutineUninterceptedOrReturn(continuation)
}
