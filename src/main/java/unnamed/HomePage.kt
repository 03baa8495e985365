@file:JvmName("HomePage")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import org.asterisk.zcc.ameta.R
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Version B's home page: inside [padding], a list (scrolled by [listState]) of the service card
 * (its field panels open the node or the configuration through [dispatcher], its mode buttons
 * hand the mode's index to it; a failed change shows through the [controller]), the current
 * proxy card (opening the proxies page through [navigation]), the network activity card (in the
 * style the settings choose) and the subscription card (reloading the active profile's usage).
 */
@Composable
fun homePage(
    padding: PaddingValues,
    listState: LazyListState,
    serviceState: HomeServiceState,
    compactLayout: Boolean,
    controller: ServiceController,
    dispatcher: (Any?) -> Any?,
    navigation: (Any?) -> Any?,
    actions: ContentActions,
    appState: AppState,
    snapshot: ConfigSummary,
    usageState: ViewState,
    usageStale: Boolean,
) {
    LazyColumn(
        Modifier.fillMaxSize().padding(padding),
        state = listState,
        contentPadding = PaddingValues(14.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        item {
            val onModeSelected = dx1 { index ->
                try {
                    dispatcher(index)
                } catch (failure: RuntimeException) {
                    controller.modeChangeFailed(failure)
                }
                Unit
            }
            HomeComposables.ServiceStatusCard(!compactLayout, serviceState, false, true, onModeSelected, sw1 { dispatcher(FieldKind.Node) },
                sw1 { dispatcher(FieldKind.Configuration) }, by1.of(currentComposer), 0)
        }
        item {
            val node = (serviceState.fields.firstOrNull() as FieldEntry?)?.value
            HomeComposables.CurrentProxyCard(node, serviceState.selectedIndex, true, sw1 { navigation(Screen.Proxies) }, by1.of(currentComposer), 0)
        }
        item {
            HomeComposables.ConnectionsCard(snapshot, appState.networkActivityStyle, false, !compactLayout, true, by1.of(currentComposer), 0)
        }
        item {
            // Its Retry is version B's retryProviderUsage, as on version A's home card.
            val component = AppLocals.LocalAppComponent.current
            val retry = remember { mutableStateOf<Any?>(false) }
            val busy = remember { mutableStateOf<Any?>(false) }
            val retryUsage = RetryProviderUsageAction(actions, component, retry, busy,
                dx1 { actions.activeProfileFlow.updateState(component.settings.value as AppState, true) },
                stringResource(R.string.proxy_service_started), stringResource(R.string.mihomo_dashboard_start_failed), rememberCoroutineScope())
            HomeComposables.SubscriptionUsage(serviceState.usage, usageState, !usageStale, retryUsage,
                by1.of(currentComposer), 0)
        }
    }
}
