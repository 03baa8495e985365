package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * One page of the proxies page (ProxyListContent's grid): without a configuration the empty
 * state whose add button opens the configurations page; with the proxy stopped, the runtime's
 * unavailable text; while the first load runs, the loading state; after a failed read with
 * nothing to show, the reason; a group with no proxies to show, the empty state; otherwise the
 * group's proxies ([list], filtered and sorted), one card each (ProfileGroupRenderer).
 */
class ProxyGridItems(
    private val group: ProviderState?,
    private val list: List<*>,
    private val loading: ContentState,
    private val available: Boolean,
    private val hasProfiles: Boolean,
    private val configHolder: ConfigHolder?,
    contentStyle: ContentStyle?,
    private val proxies: SubscriptionState,
    private val idle: Boolean,
    private val selection: ProviderSelection?,
    columns: Int,
    private val pageState: State<*>,
    private val unavailableText: String,
    private val scope: CoroutineScope,
    private val notifier: ErrorNotifier,
    private val actions: ContentActions,
    private val settings: State<*>,
    private val selectFailedText: String,
    private val delayDoneText: String,
    private val delayFailedText: String,
    positions: MutableState<*>,
) : (LazyGridScope) -> Unit {
    /** The selections asked of the engine and not read back yet, by group: shown meanwhile. */
    private val overrides = androidx.compose.runtime.mutableStateOf<Any?>(emptyMap<Any?, Any?>())

    override fun invoke(grid: LazyGridScope) {
        val error = (pageState.value as ProviderUiState).errorMessage
        when {
            !hasProfiles -> grid.item("no-profile", { GridItemSpan(maxLineSpan) }) {
                noProfile { configHolder?.let { NavigationAction(it, 1).invoke() } }
            }
            !available -> grid.item("stopped", { GridItemSpan(maxLineSpan) }) {
                pageText(unavailableText, Modifier.fillMaxWidth().padding(12.dp, 24.dp), true)
            }
            loading == ContentState.Initial -> grid.item("loading", { GridItemSpan(maxLineSpan) }) {
                ProxyUiComponents.showLoadingState(0, wb1.of(currentComposer))
            }
            group == null && error != null -> grid.item("error", { GridItemSpan(maxLineSpan) }) {
                pageText(error, Modifier.fillMaxWidth().padding(12.dp, 24.dp), true)
            }
            group == null || list.isEmpty() -> grid.item("empty", { GridItemSpan(maxLineSpan) }) {
                ProxyUiComponents.showEmptyState(0, wb1.of(currentComposer))
            }
            else -> {
                val renderer = ProfileGroupRenderer(list, proxies, group, available, selection, list.size, pageState, unavailableText, scope, notifier, actions,
                    settings, selectFailedText, delayDoneText, delayFailedText, overrides)
                grid.items(list.size, { (list[it] as ProbeEndpoint).name }) { index ->
                    renderer.invoke(this, index, currentComposer, 0)
                }
            }
        }
    }
}
