package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * What the provider management page does once the engine updated a provider (ModeChangeCoroutine):
 * the engine's provider list is read again into the page's list state, with its counts.
 */

/** After a proxy provider's update: the list read again, the number of proxy providers, the load error cleared. */
suspend fun finishPrimaryModeSwitch(
    services: ContentActions,
    proxyCount: MutableIntState,
    failed: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") shown: State<*>,
    list: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") name: String,
) {
    val providers = reload(services)
    list.value = providers
    proxyCount.intValue = providers.count { it.type == ProxyMode2.Proxy.engineKind }
    failed.value = false
}

/**
 * After a rule provider's update: the list read again, the number of rule providers, one more
 * rule update counted, the loading flag and the load error cleared, the time of the update kept.
 */
suspend fun finishSecondaryModeSwitch(
    services: ContentActions,
    ruleCount: MutableIntState,
    ruleUpdates: MutableIntState,
    loading: MutableState<Any?>,
    updatedAt: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") shown: State<*>,
    failed: MutableState<Any?>,
    list: MutableState<Any?>,
) {
    val providers = reload(services)
    list.value = providers
    ruleCount.intValue = providers.count { it.type == ProxyMode2.Rule.engineKind }
    ruleUpdates.intValue += 1
    loading.value = false
    updatedAt.value = System.currentTimeMillis()
    failed.value = false
}

/** The engine's providers, read off the main thread. */
private suspend fun reload(@Suppress("UNUSED_PARAMETER") services: ContentActions): List<ProviderInfo> =
    withContext(Dispatchers.IO) { ProxyBridge.queryProviders() }
