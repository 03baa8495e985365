package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import android.content.Context
import app.AsteriskApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/*
 * The proxies page's effects (ProxyUiComponents.showProxiesScreen): the runtime reader, the chip
 * positions' clean-up, the pager and group row syncs, and its error messages.
 */

/** Shows [message] through [notifier] (kind 0). */
class ErrorToastCoroutine(private val notifier: ErrorNotifier, private val message: String, completion: Any?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        showNotice(notifier, message)
    }
}

/**
 * While the proxy runs ([available]), reads the engine's groups and proxies into the page's store
 * once a second (away from the main thread), [refreshing] set during each read, so selections and delay tests made elsewhere
 * show; the page's settings ([settings]) say whether it still runs.
 */
class ProxyRuntimeLambda(
    private val available: Boolean,
    private val context: Context,
    private val settings: State<*>,
    private val refreshing: MutableState<Boolean>,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!available) return
        val runner = ContentActions.of(context.applicationContext as AsteriskApplication).proxyRunner
        while (scope.isActive) {
            delay(1000L)
            refreshing.value = true
            val current = settings.value as AppState
            try {
                kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { runner.refresh(current) }
            } finally {
                refreshing.value = false
            }
        }
    }
}

/** Keeps in [positions] (group name to chip bounds) only the groups [visible] lists (kind 16). */
class FilterUpdate(private val positions: MutableState<Any?>, private val visible: SubscriptionState, completion: Any?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val names = visible.items.map { it.name }.toSet()
        val current = positions.value as Map<*, *>
        if (!names.containsAll(current.keys)) positions.value = current.filterKeys { it in names }
    }
}

/**
 * Kind 28: as the pager settles on a page ([first], a PagerState), saves that page's group name
 * (of [second], the names) in [third] (the saved selection). Kind 29: scrolls the group row
 * ([second], a ScrollState) so the selected chip ([first], its ProxyGroupTabBounds, or null when
 * not laid out yet) shows whole within the row's width ([third]).
 */
class MultiStepSuspendLambda(private val first: Any?, private val second: Any?, private val third: Any?, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 28) {
            val pager = first as PagerState
            val names = second as List<String>
            val saved = third as MutableState<Any?>
            snapshotFlow { pager.settledPage }.collect { page -> names.getOrNull(page)?.let { saved.value = it } }
            return
        }
        val target = first as ProxyGroupTabBounds? ?: return
        val row = second as ScrollState
        val width = (third as MutableIntState).intValue
        if (width <= 0) return
        val end = target.leftPx + target.widthPx
        when {
            target.leftPx < row.value -> row.animateScrollTo(target.leftPx)
            end > row.value + width -> row.animateScrollTo(end - width)
        }
    }
}

/**
 * A delay test of the proxies page, away from the main thread: kind 0 every member of [group]
 * (with [proxy] null), kind 1 the proxy [proxy] (through its provider's health check when a proxy
 * provider supplies it), against the connection-test URL of [settings]. Then says [doneText], or
 * [failedText] with the engine's reason.
 */
class ProxyTestCoroutine(
    private val runner: CollectorLifecycleRunner,
    private val settings: AppState,
    private val group: String,
    private val proxy: String?,
    private val notifier: ErrorNotifier,
    private val doneText: String,
    private val failedText: String,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val failure = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            runCatching {
                if (kind == 0) runner.testGroupDelay(settings, group, settings.connectionTestUrl)
                else runner.testProxy(settings, proxy!!, settings.connectionTestUrl)
            }.exceptionOrNull()
        }
        if (failure == null) showNotice(notifier, doneText) else showFailure(notifier, failure, failedText)
    }
}

/**
 * Has the engine route [group] through [proxy], away from the main thread, showing the choice
 * meanwhile ([overrides], by group); says [failedText] when the engine refuses.
 */
class ProxySelectCoroutine(
    private val runner: CollectorLifecycleRunner,
    private val settings: AppState,
    private val group: String,
    private val proxy: String,
    private val overrides: MutableState<Any?>,
    private val notifier: ErrorNotifier,
    private val failedText: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        overrides.value = (overrides.value as Map<*, *>) + (group to proxy)
        val selected = try {
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { runner.select(settings, group, proxy) }
        } finally {
            overrides.value = (overrides.value as Map<*, *>) - group
        }
        if (!selected) showNotice(notifier, failedText)
    }
}
