/*
 * Loads, starts and syncs scripts through suspend calls that run in a fixed order. A picked script
 * is read with progress messages, applied to its target, then recorded in the UI state. Starting
 * runs in three steps: the VPN permission request and service start apply only to the Api service
 * type, then the executor is reloaded unless bypassed, then it is activated. Syncing picks a
 * fetcher and hands the result to ScriptManager.execute.
 */
package unnamed

import android.content.Context
import engine.vpn.AsteriskVpnService
import kotlinx.coroutines.flow.update
import org.asterisk.zcc.ameta.R

suspend fun loadScript(
    scope: ProfileScope,
    ui: MessagePresenter,
    context: Context,
    flow: ScriptConfig,
    updateUiState: StateHolder
) {
    // If no URI is picked, nothing is shown or changed.
    val uri = awaitUri(scope.pickScriptUri) ?: return
    ui.show(R.string.mihomo_override_script_reading)
    val data = readScript(context.contentResolver, uri, ui::showValidating)
    applyScript(flow.target, data.content, flow.options)
    updateUiState.value = LoadedScript(flow, data.content)
}

suspend fun applyVpnState(
    appSettings: AppState,
    serviceType: ServiceType,
    scriptManager: ScriptSession,
    shouldStartSelf: ControlState
): Result<Unit> {
    if (appSettings.mode.isActive && serviceType == ServiceType.Api && !appSettings.isBypassed) {
        scriptManager.context.requestVpnPermission()
    }
    if (appSettings.mode == 0 && serviceType == ServiceType.Api) {
        val fileName = appSettings.findFile()?.name
        AsteriskVpnService.start(scriptManager.context, fileName)
    }
    if (!appSettings.isBypassed) {
        scriptManager.state.update { it.copy(runtimeEpoch = it.runtimeEpoch + 1L) }
        scriptManager.executor.load(shouldStartSelf, scriptManager.scriptFile().absolutePath, serviceType.isNative)
    }

    // Only activate is wrapped, so failures from the permission request, service start or load are
    // thrown rather than returned as a failed Result.
    return runCatching { scriptManager.executor.activate(shouldStartSelf, serviceType.isNative) }
}

suspend fun syncScripts(task: SyncTask, settings: AppState, configFlow: ScriptFilter, remote: ScriptFileInfo, updateManager: ScriptProvider): Any? {
    // Local scripts, and those with an update interval of 0, are fetched by a new SyncTask built
    // on updateManager. All other scripts use the given task.
    val result = if (remote.isLocal || remote.updateInterval == 0) {
        SyncTask(updateManager, remote).fetch()
    } else task.fetch()
    return ScriptManager.execute(result, settings.isBypassed, settings.syncEnabled, CoroutineStateMachine(configFlow, settings))
}
