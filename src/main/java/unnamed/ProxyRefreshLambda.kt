/*
 * Packs four coroutine bodies into one suspend function object, with flag and up to three untyped
 * captured values as their inputs. Kind 0 animates a refresh offset to 1 and clears the updating
 * flag afterwards. Kind 1 shows or hides an indicator with a minimum visible time, and kind 2
 * rebuilds the selection on Dispatchers.Default. Any other kind emits a release or cancel
 * interaction for a held provider and then clears it. The casts of first, second and third must
 * match the kind, or invoke throws ClassCastException.
 */
package unnamed

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// kind selects which of the bundled blocks runs; the other values are the captured arguments
class ProxyRefreshLambda(
    private val kind: Int,
    private val flag: Boolean,
    private val first: Any? = null,
    private val second: Any? = null,
    private val third: Any? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> runRefresh(first as RefreshIndicatorState, second as SyncOptions, third as RefreshOwner)
            1 -> runElapsed(first as Settings2, second as StateHolder, third as StateHolder)
            2 -> {
                val service = second as Settings2
                // The limit reaches SelectionBuilder only when flag is set; otherwise the builder
                // receives null.
                val limit = third as Int?
                val providers = service.providers.value
                val bypassed = service.bypassed.value
                val resources = service.resources.value
                service.selection.value = withContext(
                    Dispatchers.Default,
                    SelectionBuilder(
                        bypassed,
                        if (flag) limit else null,
                        providers,
                        resources
                    )
                )
            }
            else -> {
                val state = second as StateHolder
                // When no provider is held this returns early, so a call after the holder was
                // cleared emits nothing.
                val handle = state.value as ProviderHolder? ?: return
                val source = third as InteractionSink?
                val process = if (flag) ProviderRelease(handle) else ProviderCancel(handle)
                source?.emit(process)
                state.value = null
            }
        }
    }

    private suspend fun runRefresh(state: RefreshIndicatorState, syncOptions: SyncOptions, owner: RefreshOwner) {
        val updating = state.updating
        val offset = state.offset
        try {
            // With flag set, the offset restarts from 0 instead of animating from its current
            // value.
            if (flag) offset.snapTo(0f)
            offset.animateTo(1f, syncOptions, block = ProgressFrameCallback(owner, state, 0))
        } finally {
            // updating is reset in finally, so it turns false even when the animation is cancelled
            // or throws.
            updating.value = false
        }
    }

    private suspend fun runElapsed(settings: Settings2, startedAt: StateHolder, visible: StateHolder) {
        when {
            flag -> {
                startedAt.value = SystemClock.elapsedRealtime()
                visible.value = true
            }
            // Once settings report finished, the indicator hides immediately without waiting out
            // the minimum time.
            settings.finished.value as Boolean -> {
                startedAt.value = null
                visible.value = false
            }
            visible.value as Boolean -> {
                val start = startedAt.value as Long?
                // keep it visible for at least 500 ms since it was shown
                val synced = 500L - if (start == null) 500L else SystemClock.elapsedRealtime() - start
                if (synced > 0L) delay(synced)
                startedAt.value = null
                visible.value = false
            }
        }
    }
}
