/*
 * Loads a native core library through Bridge as a coroutine block. It resets the native state,
 * clears override 1 and applies the trimmed option. It then passes the library path to nativeLoad
 * and suspends until the waiter completes. With kind 0 the wait has no limit; any other kind caps
 * the whole load at 60 seconds.
 */
package unnamed

import com.github.kr328.clash.core.bridge.Bridge
import java.io.File
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout

class CoreLoader(
    val settings: CoreSettings,
    val libraryFile: File,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            loadCore()
        } else {
            loadCoreWithTimeout()
        }
    }

    private suspend fun loadCore() {
        Bridge.apply {
            nativeReset()
            nativeClearOverride(1)
        }

        // A blank option is handed over as null.
        BridgeClient.applyOption(
            settings.option.trim().takeIf {
                !it.isBlank()
            },
        )

        // The waiter is handed to nativeLoad before await, so the suspension ends only through
        // that waiter.
        CompletionWaiter().also {
            Bridge.nativeLoad(it, libraryFile.absolutePath)
        }.await()
    }

    private suspend fun loadCoreWithTimeout() {
        // When the 60000 ms run out, withTimeout cancels the load and throws
        // TimeoutCancellationException.
        withTimeout(60000L.toDuration(DurationUnit.MILLISECONDS)) {
            loadCore()
        }
    }
}
