package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.AsteriskApplication
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.asterisk.zcc.ameta.R

/*
 * The override scripts page (route MihomoOverrideScriptsRoute): the settings' scripts, each with
 * the number of profiles that use it (as ContentRowFunction counts them); a script is added by
 * typing it or by downloading it from a URL, edited and saved, deleted (the profiles that used it
 * are left without one, MultiCallbackFunction 12), and run over the selected profile to show its
 * output (ProfileOverrideScript). A stored script's editor has the first commit's top-bar
 * actions, SettingsSheetContent: its ProfileListActions runs the script and its SaveScriptAction
 * saves it. The rows are the first commit's ContentRowFunction; names and URLs are checked, and
 * scripts deleted, by its DeferredActionTask (modes 3 and 1), whose buttons (a new script's Save,
 * the delete confirm's Delete) are version A's ComposeScreenLambda cases 5 and 3, and the debug run's
 * dialog body (error, summary, logs or output) is its case 2. The editor is a
 * plain text field: no editor library is served for it.
 */

/** The id the editor form takes for a script being added. */
private const val NEW_SCRIPT = -1

/** The scripts page; onBack leaves it. */
@Composable
fun OverrideScriptsPage(onBack: () -> Unit) {
    val context = LocalContext.current
    val component = (context.applicationContext as AsteriskApplication).component
    val settingsState = component.settings.state.collectAsState()
    val state = settingsState.value as AppState
    val scripts = state.mihomoOverrideScripts.filterIsInstance<OverrideScript>()
    // The page's state is the first commit's EditorUiState: its selectedId is the script being
    // edited (NEW_SCRIPT for a new one, kept across recreation), its busy, errorMessage and idState
    // the editor's debug run.
    val ui = rememberSaveable(saver = Saver({ it.selectedId.value as Int? }, { EditorUiState().apply { selectedId.value = it } })) { EditorUiState() }
    val editingState = ui.selectedId
    val editing = editingState.value as Int?
    val pendingDelete = remember { mutableStateOf<OverrideScript?>(null) }
    val scope = rememberCoroutineScope()
    // A row's Update: the script downloaded again from its URL, then the message it came with.
    val update = remember { StreamAction { request ->
        val (script, message) = request as Pair<*, *>
        scope.launch { if (save(context, script as OverrideScript, script.name, script.sourceUrl ?: "", script.content, true)) {
            Toast.makeText(context, message as String, Toast.LENGTH_SHORT).show()
        } }
    } }
    val updated = stringResource(R.string.mihomo_override_script_updated)
    val deleted = stringResource(R.string.mihomo_override_script_deleted)
    val actions = ContentActions.of(context.applicationContext as AsteriskApplication)
    val progress = remember { DownloadProgress(context) }
    val updateResult = stringResource(R.string.mihomo_override_scripts_update_result)
    val updateStopped = stringResource(R.string.mihomo_override_scripts_update_stopped)
    Column(Modifier.fillMaxSize().padding(horizontal = 16.dp, vertical = 12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.mihomo_override_scripts_back)) }
            Text(stringResource(R.string.mihomo_override_scripts_title), style = MaterialTheme.typography.headlineSmall)
        }
        TextButton(onClick = { editingState.value = NEW_SCRIPT }) { Text(stringResource(R.string.mihomo_override_scripts_add)) }
        // Update all: the first commit's ScriptBatchUpdater over the scripts that have a URL; a
        // downloaded script that defines main is stored, and the counts are shown at the end.
        val linked = scripts.filter { it.sourceUrl != null }
        if (editing == null && linked.isNotEmpty()) {
            TextButton(onClick = {
                val batch = ScriptBatchUpdater(ArrayList(linked), actions, updateResult, progress, ScriptFetcher(),
                    { saved: OverrideScript -> store(context, saved, saved.name, saved.content, saved.sourceUrl ?: ""); true }, updateStopped)
                scope.launch { try { batch.invoke() } finally { progress.state.value = null } }
            }) { Text(stringResource(R.string.mihomo_override_scripts_update_all)) }
        }
        progress.state.value?.let { step ->
            Text("${progress.status.value ?: step.name} (${step.position}/${step.total})", style = MaterialTheme.typography.bodySmall)
        }
        val edited = scripts.firstOrNull { it.id == editing }
        if (editing == NEW_SCRIPT || edited != null) {
            ScriptEditor(edited, scripts, ui, onDone = { editingState.value = null })
        } else if (scripts.isEmpty()) {
            Text(stringResource(R.string.common_empty), Modifier.padding(vertical = 24.dp))
        } else {
            // Each row is the first commit's ContentRowFunction over the settings' state.
            val row = ContentRowFunction(scripts, editingState, update, updated, settingsState, pendingDelete)
            LazyColumn {
                items(scripts.size, key = { scripts[it].id }) { index -> row.invoke(this, index, currentComposer, 0) }
            }
        }
    }
    // The delete confirm's button is version A's (ComposeScreenLambda case 3): Delete runs the first
    // commit's delete, DeferredActionTask mode 1, over the page's scope and pending script.
    val deleteScope = remember(scope) { CoroutineScope2(scope.coroutineContext) }
    val pendingFlag = remember { MutableFlag(pendingDelete) }
    val updateSettings = remember { StreamAction { component.update(it as Function1<*, *>); Unit } }
    pendingDelete.value?.let { script ->
        AlertDialog(
            onDismissRequest = { pendingDelete.value = null },
            confirmButton = { ComposeScreenLambda(actions, deleteScope, updateSettings, script, pendingFlag, deleted).invoke(wb1.of(currentComposer), 0) },
            dismissButton = { TextButton(onClick = { pendingDelete.value = null }) { Text(stringResource(R.string.mihomo_override_scripts_back)) } },
            title = { Text(script.name) },
            text = { Text(stringResource(R.string.mihomo_override_script_delete_confirm)) },
        )
    }
}

/** The editor of script (null for a new one): name, URL (a new script's source), content. */
@Composable
private fun ScriptEditor(script: OverrideScript?, scripts: List<OverrideScript>, ui: EditorUiState, onDone: () -> Unit) {
    val context = LocalContext.current
    val component = (context.applicationContext as AsteriskApplication).component
    val scope = rememberCoroutineScope()
    val actions = ContentActions.of(context.applicationContext as AsteriskApplication)
    val name = rememberTextFieldState(script?.name ?: "")
    val url = rememberTextFieldState(script?.sourceUrl ?: "")
    val contentField = rememberTextFieldState(script?.content ?: "")
    val editor = remember(contentField) { MihomoCodeEditorState(contentField) }
    val errorState = remember { mutableStateOf<ImportError?>(null) }
    val error by errorState
    // The debug run's states (ProfileListActions kind 2): the settings it finds the profile in,
    // whether it runs (ui.busy), its output (ui.errorMessage) and the profile's id (ui.idState,
    // following the settings' selected profile).
    val settings = component.settings.collectAsState()
    val outputState = ui.errorMessage
    val output = outputState.value as DebugOutputState?
    val flags = remember { listOf(MutableFlag(settings), MutableFlag(ui.busy), MutableFlag(outputState)) }
    val selectedProfile = (settings.value as AppState).selectedMihomoProfileId
    SideEffect { ui.idState.intValue = selectedProfile }
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(name, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.profiles_name)) }, lineLimits = TextFieldLineLimits.SingleLine)
        if (script == null) {
            OutlinedTextField(url, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.profiles_url)) }, lineLimits = TextFieldLineLimits.SingleLine)
        }
        OutlinedTextField(contentField, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.mihomo_override_script_content)) })
        error?.let {
            Text(stringResource(when (it) {
                ImportError.InvalidName -> R.string.mihomo_override_script_invalid_name
                ImportError.DuplicateName -> R.string.mihomo_override_script_duplicate_name
                ImportError.InvalidUrl -> R.string.mihomo_override_script_invalid_url
            }), color = MaterialTheme.colorScheme.error)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // A new script: the first commit's check (DeferredActionTask mode 3, which version A's save
            // confirm builds), onConfirm taking the checked name and URL and submit storing the script.
            var checked by remember { mutableStateOf<Pair<String, String>?>(null) }
            val others = LinkedHashSet(scripts.map { it.name })
            val nameMessage = stringResource(R.string.mihomo_override_script_invalid_name)
            if (script == null) {
                // Save is version A's save confirm (ComposeScreenLambda case 5), whose button runs the check.
                ComposeScreenLambda(name, url, others, TwoArgAction { n, u -> checked = n as String to u as String; true },
                    ThunkAction { scope.launch { checked?.let { (n, u) -> if (save(context, null, n, u, editor.text())) onDone() } } },
                    MutableFlag(errorState)).invoke(wb1.of(currentComposer), 0)
            } else {
                // A stored one: the editor's top-bar actions, the first commit's SettingsSheetContent:
                // the debug run over the selected profile (ProfileListActions kind 2) and
                // SaveScriptAction (a blank name is refused, else the request is stored and the
                // editor left).
                SettingsSheetContent(flags[0], scope, editor, actions, name, nameMessage, false, script, ya1 { request ->
                    val saved = request as SaveRequest
                    store(context, script, saved.name, saved.content, script.sourceUrl ?: "")
                }, script.id, Navigator { onDone() }, flags[1], ui.idState, flags[2]).invoke(this, currentComposer, 0)
                val deleted = stringResource(R.string.mihomo_override_script_deleted)
                TextButton(onClick = {
                    deleteTask(actions, scope, component, script, mutableStateOf(null), deleted).run2()
                    onDone()
                }) { Text(stringResource(R.string.mihomo_override_script_delete)) }
            }
            TextButton(onClick = onDone) { Text(stringResource(R.string.mihomo_override_scripts_back)) }
        }
    }
    output?.let {
        // The dialog's body is version A's (ComposeScreenLambda case 2): the run's error and summary,
        // then Logs / Output toggles over what the script printed or its output (shown first),
        // fading with the program's effects spec.
        val showOutput = remember(it) { MutableFlag.mutableStateOf(true) }
        val fade = effectsSpec()
        AlertDialog(
            onDismissRequest = { outputState.value = null },
            confirmButton = { TextButton(onClick = { outputState.value = null }) { Text(stringResource(R.string.mihomo_override_scripts_back)) } },
            title = { Text(stringResource(R.string.mihomo_override_script_debug_output)) },
            text = { ComposeScreenLambda(fade, fade, it, showOutput, it.logs.orEmpty(), it.output.orEmpty(), 2).invoke(wb1.of(currentComposer), 0) },
        )
    }
}

/**
 * Stores the script: a new one with a URL (or one fetched again, fetch) takes the content downloaded from it (a failed download
 * shows mihomo_override_script_http_failed and stores nothing); otherwise the typed content.
 * False when nothing was stored.
 */
private suspend fun save(context: Context, script: OverrideScript?, name: String, url: String, typed: String, fetch: Boolean = script == null): Boolean {
    val content = if (fetch && url.isNotEmpty()) {
        Toast.makeText(context, R.string.mihomo_override_script_downloading, Toast.LENGTH_SHORT).show()
        withContext(Dispatchers.IO) { runCatching { download(url) }.getOrNull() } ?: run {
            Toast.makeText(context, R.string.mihomo_override_script_http_failed, Toast.LENGTH_LONG).show()
            return false
        }
    } else typed
    store(context, script, name, content, url)
    return true
}

/** Puts the script (a new one when script is null) in the settings' scripts. */
private fun store(context: Context, script: OverrideScript?, name: String, content: String, url: String) {
    val component = (context.applicationContext as AsteriskApplication).component
    component.update { current ->
        val settings = current as AppState
        val scripts = ArrayList(settings.mihomoOverrideScripts.filterIsInstance<OverrideScript>())
        val id = script?.id ?: maxOf(scripts.maxOfOrNull { it.id } ?: 0, settings.nextMihomoOverrideScriptId - 1) + 1
        val saved = OverrideScript(id, name, content, url.ifEmpty { null }, script?.updateViaProxy ?: false)
        val at = scripts.indexOfFirst { it.id == id }
        if (at >= 0) scripts[at] = saved else scripts.add(saved)
        AppStateKt.withProfilesAndOverrideScripts(settings, settings.mihomoProfiles, scripts)
    }
}

/**
 * The first commit's delete (DeferredActionTask mode 1): pending is cleared, the script leaves the
 * settings and the profiles that used it (MultiCallbackFunction 12 through the settings' update),
 * and a running proxy starts again without it (JobRestartTask), then message shows.
 */
private fun deleteTask(actions: ContentActions, scope: CoroutineScope, component: AppComponent, script: OverrideScript,
        pending: MutableState<*>, message: String) =
    DeferredActionTask(actions, scope, StreamAction { component.update(it as Function1<*, *>); Unit }, script, pending, message)

/** The body of url, fetched with a plain GET; a status other than 200 throws. */
private fun download(url: String): String {
    val connection = URL(url).openConnection() as HttpURLConnection
    try {
        connection.connectTimeout = 10_000
        connection.readTimeout = 10_000
        check(connection.responseCode == 200) { "HTTP ${connection.responseCode}" }
        return connection.inputStream.readBytes().toString(Charsets.UTF_8)
    } finally {
        connection.disconnect()
    }
}
