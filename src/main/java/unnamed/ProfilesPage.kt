package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.IntState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.AsteriskApplication
import app.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.asterisk.zcc.ameta.R
import java.io.File
import java.text.DateFormat
import java.util.Date
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

/*
 * The Configurations page (Screen.Configurations): the stored Mihomo profiles, each with its name,
 * type, update time and subscription usage; a tap selects one (and loads it into the running
 * engine), and each can be updated, edited or deleted. Profiles are imported from a typed link
 * (a subscription url or an install link) the way MainActivity installs a link (CoroutineTask 11).
 */

/** The profiles page, in the main screen's content area. */
@Composable
fun ProfilesPage(contentPadding: PaddingValues) {
    val component = AppLocals.LocalAppComponent.current
    val actions = ContentLocals.LocalContentActions.current
    val context = LocalContext.current
    val settings by component.settings.state.collectAsState()
    val state = settings as AppState
    @Suppress("UNCHECKED_CAST")
    val profiles = state.mihomoProfiles as List<MihomoProfileState>
    val model = remember(context, actions) { ProfilesModel(context, actions) }
    val importingState = rememberSaveable { mutableStateOf(false) }
    var importing by importingState
    var editing by rememberSaveable { mutableStateOf<Int?>(null) }
    Column(Modifier.fillMaxSize().padding(contentPadding).padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text(stringResource(R.string.mihomo_profiles_title), style = MaterialTheme.typography.headlineSmall)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = { importing = !importing }) { Text(stringResource(R.string.mihomo_configuration_add_url)) }
            TextButton(onClick = { model.update(profiles.filter { it.type == FileType.Url }) }) {
                Text(stringResource(R.string.profiles_update_all))
            }
        }
        if (importing) {
            val main = LocalMainActions.current
            val records = HomeLocals.LocalContentStyle.current
            val progress = remember { MutableFlag(mutableStateOf<Any?>(null)) }
            val job = remember { MutableFlag(mutableStateOf<Any?>(null)) }
            val restart = remember { MutableFlag(mutableStateOf(false)) }
            val screen = remember(model, main) { ProfileScreenState(model, main) }
            val withFailed = stringResource(R.string.subscription_update_result_with_failed)
            val result = stringResource(R.string.subscription_update_result)
            val imported = stringResource(R.string.mihomo_configuration_imported)
            val fileFailed = stringResource(R.string.mihomo_configuration_import_file_failed)
            // The form's menu events go through version A's StateEventHandler, which closes the form: the typed links
            // (event 0, ProcessBlock: SyncTask's batch import) or a picked file (event 1: SyncTask's single-file import),
            // each stored by the model's storeImport.
            fun events(links: String, name: String) = StateEventHandler(records, MutableFlag(importingState), actions, name, model.storeImport,
                progress, links, withFailed, result, CoroutineScope2((context.applicationContext as AsteriskApplication).scope.coroutineContext),
                context, progress, job, screen, imported, fileFailed, restart)
            ImportForm(
                onImport = { link, name -> events(link, name).writeTo(Event.ImportLinks) },
                onFile = { events("", "").writeTo(Event.ImportFile) },
                onScan = { model.scan(main) },
                // The toolbar's clipboard import (ToolbarActionRunnable mode 4) closes the form and asks for it.
                onClipboard = { ToolbarActionRunnable(ya1 { if (it == AppAction.ImportClipboard) model.importClipboard(); Unit }, importingState, 4).a() },
            )
        }
        val edited = profiles.firstOrNull { it.profileId == editing }
        if (edited != null) {
            // Version A's configuration edit screen (UiUtils.ConfigurationEditScreen, its body MihomoConfigBlock): the
            // page is its host (MessageHost: leaving it closes the screen); Save runs its top bar's ProfileEditSaveAction.
            CompositionLocalProvider(DisplayLocals.localMessageHost.local provides MessageHost { editing = null }) {
                UiUtils.ConfigurationEditScreen(ContentPadding(PaddingValues(0.dp)), edited.profileId, if (edited.type == FileType.Url) 0 else 1,
                    ComposeBuilder.of(currentComposer), 0)
            }
        } else {
            // Version A's profile list (ProfileListRenderer): a row (da2, ProfileRow) per profile keyed by its id, or
            // the empty placeholder (kp4.k, ProfileEmptyItem); the labels and states it takes are the page's, or none.
            val list = ProfileListRenderer(qo2(rememberUpdatedState(mk(profiles))), component, actions, model,
                ya1 { editing = (it as MihomoProfileState).profileId; Unit }, stringResource(R.string.mihomo_profiles_title), "",
                null, null, context, stringResource(R.string.common_empty), "", "", "", stringResource(R.string.profiles_update_all),
                stringResource(R.string.mihomo_configuration_add_url), stringResource(R.string.profiles_delete),
                null, null, null, null, qo2(rememberUpdatedState(state)), null, null, null, null)
            LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) { list.k(cv1(this)) }
        }
    }
}

/**
 * The import form: links (subscription urls or install links, one or several) and an optional
 * name, and the other sources: a file, a QR code (scanned, or read from an image in the scanner)
 * and the clipboard.
 */
@Composable
private fun ImportForm(onImport: (String, String) -> Unit, onFile: () -> Unit, onScan: () -> Unit, onClipboard: () -> Unit) {
    var link by rememberSaveable { mutableStateOf("") }
    var name by rememberSaveable { mutableStateOf("") }
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(link, { link = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.profiles_url)) }, singleLine = true)
        OutlinedTextField(name, { name = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.profiles_name)) }, singleLine = true)
        Button(onClick = { onImport(link, name) }) { Text(stringResource(R.string.profiles_import)) }
        Row(Modifier.horizontalScroll(rememberScrollState())) {
            TextButton(onClick = onFile) { Text(stringResource(R.string.profiles_import_file)) }
            TextButton(onClick = onScan) { Text(stringResource(R.string.profiles_scan)) }
            TextButton(onClick = onClipboard) { Text(stringResource(R.string.profiles_import_clipboard)) }
        }
    }
}

/** The profile list's item when there are no profiles (kp4.k). */
val ProfileEmptyItem: @Composable LazyItemScope.() -> Unit = {
    Text(stringResource(R.string.common_empty), Modifier.padding(vertical = 24.dp))
}

/** One profile: name, type and update time, usage, and its actions (the profile list's row, da2). */
@Composable
fun ProfileRow(profile: MihomoProfileState, selected: Boolean, model: ProfilesModel, onEdit: () -> Unit) {
    val main = LocalMainActions.current
    Card(Modifier.fillMaxWidth().clickable { model.select(profile) }) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected, onClick = { model.select(profile) })
            Column(Modifier.weight(1f)) {
                Text(profile.name, style = MaterialTheme.typography.titleMedium)
                // Version A's configuration chips (MihomoScreenContent case 1): a failed sync, where it comes from (a
                // subscription over HTTP, or a file), raw (overrides off) and its override script; no state holds
                // whether it changed since the proxy started, so "Restart required" is not shown.
                val settings by AppLocals.LocalAppComponent.current.settings.state.collectAsState()
                val script = if (profile.overrideScriptId == 0) null else (settings as AppState).mihomoOverrideScripts
                    .filterIsInstance<OverrideScript>().firstOrNull { it.id == profile.overrideScriptId }?.name
                FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    MihomoScreenContent(ConfigState(if (profile.type == FileType.Url) SourceType.HTTP else SourceType.File, profile.syncFailed,
                        profile.disableOverrides), selected, false, script).invoke(this, GroupComposer.of(currentComposer), 0)
                }
                val updated = if (profile.updatedAt <= 0L) stringResource(R.string.profiles_never_updated)
                    else stringResource(R.string.profiles_updated_at, DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(profile.updatedAt)))
                Text(updated, style = MaterialTheme.typography.bodySmall)
                val usage = profile.options
                if (profile.type == FileType.Url && (usage.total > 0L || usage.upload + usage.download > 0L)) {
                    val expire = if (usage.expire <= 0L) stringResource(R.string.mihomo_configuration_expire_unlimited)
                        else DateFormat.getDateInstance(DateFormat.SHORT).format(Date(usage.expire))
                    Text(
                        stringResource(R.string.mihomo_configuration_traffic_summary)
                            .replace("{used}", HomeHelpers.formatBytes(usage.upload + usage.download, null, false, 3))
                            .replace("{total}", HomeHelpers.formatBytes(usage.total, null, false, 3))
                            .replace("{expire}", expire),
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                Row {
                    if (profile.type == FileType.Url) {
                        TextButton(onClick = { model.update(listOf(profile)) }) { Text(stringResource(R.string.profiles_update)) }
                    }
                    TextButton(onClick = onEdit) { Text(stringResource(R.string.profiles_edit)) }
                    TextButton(onClick = { model.export(profile, main) }) { Text(stringResource(R.string.profiles_export)) }
                    TextButton(onClick = { model.copy(profile) }) { Text(stringResource(R.string.profiles_copy)) }
                    TextButton(onClick = { model.delete(profile) }) { Text(stringResource(R.string.profiles_delete)) }
                }
            }
        }
    }
}

/** The edit form's top bar title (TextLambda kind 7). */
@Composable
fun EditFormTitle(title: String) {
    Text(title, maxLines = 1)
}

/** The edit form's top bar actions (ScreenBodyLambda): Save, when shown, not tappable while a save runs. */
@Composable
fun EditFormActions(save: ScreenBodyLambda) {
    if (save.shown) {
        TextButton(onClick = { save.save() }, enabled = save.saving.value != true) { Text(stringResource(R.string.profiles_save)) }
    }
}

/**
 * What the profiles page does, on the application's settings, profile store and engine runtime:
 * the work runs in the application's scope and reports through the content model's notifier.
 */
class ProfilesModel(private val context: Context, private val actions: ContentActions) {
    private val application = context.applicationContext as AsteriskApplication
    private val component = application.component

    private fun message(id: Int) = application.getString(id)

    /** Shows text through the notifier, from a coroutine. */
    private suspend fun show(text: String) {
        showNotice(actions.notifier, text)
    }

    private fun launch(block: suspend () -> Unit): Job =
        application.scope.launch {
            try {
                block()
            } catch (failure: Exception) {
                show(failure.message ?: failure.javaClass.name)
            }
        }

    /**
     * Imports the links in text (subscription urls or install links, separated by white space),
     * the only one under name when one is given, each as MainActivity installs a link; false when
     * no link holds a subscription to install.
     */
    fun import(text: String, name: String): Boolean {
        val links = profileLinks(text)
        val configs = installConfigs(links, name)
        if (configs.size < links.size || configs.isEmpty()) {
            launch { show(message(R.string.subscription_install_config_invalid)) }
        }
        for (config in configs) {
            CoroutineBuildersKt.launch(application.scope, null, null, CoroutineTask(context as MainActivity, config, null, 11), 3)
        }
        return configs.isNotEmpty()
    }

    /** Runs a suspending function of MainActivity's (MainActions) on the main thread and hands on its answer. */
    private fun ask(function: Any, argument: Any?, then: suspend (Any?) -> Unit) {
        application.scope.launch(Dispatchers.Main) {
            val answer = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                if (argument == null) (function as ya1).invoke(continuation) else (function as cb1).invoke(argument, continuation)
            }
            try {
                then(answer)
            } catch (failure: Exception) {
                show(failure.message ?: failure.javaClass.name)
            }
        }
    }

    /**
     * The page's imports' store (their ResultRequest): a file the engine checked (a SyncResult of
     * SyncTask's single-file import) is added as a file profile named by the file; a link's fetch
     * (profile, kotlin.Result, time, from SyncTask's batch import) is stored through the loader
     * (BoundAction 18), and a profile whose first fetch failed is taken out again, as
     * ProfileLoader.loadProfile does. A file's store is a job.
     */
    val storeImport = StreamAction { result ->
        if (result is SyncResult) {
            launch { add(nextId(), result.profile.name, FileType.File, "", result.content.orEmpty(), ProfileOptions()) }
        } else {
            val (profile, fetched, time) = result as Triple<*, *, *>
            BoundAction(18, (context as MainActivity).`draftViewModel$delegate`.value).invoke(profile, fetched, time)
            if ((fetched as Result<*>).isFailure) {
                val id = (profile as MihomoProfileState).profileId
                component.update { value ->
                    val settings = value as AppState
                    @Suppress("UNCHECKED_CAST")
                    val kept = AppStateKt.withProfiles(settings, (settings.mihomoProfiles as List<MihomoProfileState>).filter { it.profileId != id })
                    if (settings.selectedMihomoProfileId == id) AppStateKt.withProfile(kept, MihomoProfileState(0, "")) else kept
                }
            }
            Unit
        }
    }

    /**
     * Stores content in the profile store under id and adds the profile (name, type, url, options)
     * to the settings, selected when it is the only one; the profile added.
     */
    suspend fun add(id: Int, name: String, type: FileType, url: String, content: String, options: ProfileOptions): MihomoProfileState {
        val file = withContext(Dispatchers.IO) { actions.cacheDir.saveConfig(id, content) }
        var profile: MihomoProfileState? = null
        component.update { value ->
            val settings = value as AppState
            profile = MihomoProfileState(id, name, type, url, "", "", false, "", 0L, 0, true, 0)
                .withFetchedContent(file.path, options, null, System.currentTimeMillis())
            @Suppress("UNCHECKED_CAST")
            val added = AppStateKt.withProfiles(settings, (settings.mihomoProfiles as List<MihomoProfileState>) + profile!!)
            if (settings.mihomoProfiles.isEmpty()) AppStateKt.withProfile(added, profile!!) else added
        }
        return profile!!
    }

    /** The id the next added profile takes. */
    fun nextId(): Int = ProfileIds.nextProfileId(component.settings.value as AppState)

    /** Scans a QR code (or reads one from an image in the scanner) and imports the link it holds. */
    fun scan(main: MainActions) = ask(main.scan, null) { text ->
        val link = (text as String?)?.trim() ?: return@ask
        if (ProfileUrlUtils.parseSubscription(link) == null) show(message(R.string.mihomo_configuration_invalid_qr_content)) else import(link, "")
    }

    /** Imports the links the clipboard holds. */
    fun importClipboard() {
        val clipboard = application.getSystemService(android.content.ClipboardManager::class.java)!!!!
        import(clipboard.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.coerceToText(application)?.toString().orEmpty(), "")
    }

    /** Writes profile's configuration to a document the user creates. */
    fun export(profile: MihomoProfileState, main: MainActions) = ask(main.createDocument, "${profile.name}.yaml") { created ->
        val uri = created as android.net.Uri? ?: return@ask
        withContext(Dispatchers.IO) {
            application.contentResolver.openOutputStream(uri)!!.use { it.write(File(profile.path).readBytes()) }
        }
        show(message(R.string.profiles_exported))
    }

    /** Puts profile's configuration on the clipboard. */
    fun copy(profile: MihomoProfileState) = launch {
        val content = withContext(Dispatchers.IO) { File(profile.path).readText() }
        withContext(Dispatchers.Main) {
            application.getSystemService(android.content.ClipboardManager::class.java)!!
                .setPrimaryClip(android.content.ClipData.newPlainText(profile.name, content))
        }
        show(message(R.string.profiles_copied))
    }

    /** The selection's states (SubscriptionLaunchTask): the result it clears, whether a restart is under way and whether the proxy runs after it. */
    private val lastResult = mutableStateOf<Any?>(null)
    private val restarting = mutableStateOf(false)
    private val running = mutableStateOf(false)
    private val settings = object : State<Any?> {
        override val value get() = component.settings.value
    }

    /**
     * Selects profile through SubscriptionLaunchTask: the settings take the selection, and a
     * running proxy is started again with it (ProfileSyncTask; the VPN service reloads the engine).
     */
    fun select(profile: MihomoProfileState) {
        SubscriptionLaunchTask(profile, StreamAction { component.update(it as Function1<Any?, Any?>); Unit }, actions, settings,
            lastResult, restarting, running, profile.url, profile.name, application.scope, component).run2()
    }

    /** Fetches profiles again from their subscriptions and reports the counts. */
    fun update(profiles: List<MihomoProfileState>) = launch {
        val loader = (context as MainActivity).`draftViewModel$delegate`.value as ProfileLoader
        val outcome = loader.updateProfiles(profiles)
        // The final counts go out as StatsReportCoroutine kind 0 does: {profileCount} updated, {failedCount} failed.
        val template = message(if (outcome.failedCount > 0) R.string.subscription_update_result_with_failed else R.string.subscription_update_result)
        fun count(value: Int) = Ref.IntRef().apply { element = value }
        StatsReportCoroutine(0, ProfileScope { show(it) }, template, count(outcome.profileCount), count(outcome.failedCount),
            count(outcome.profileCount + outcome.failedCount), ArrayList<Any?>(profiles)).run()
    }

    /**
     * Deletes profile: its settings entry (and so its stored row) and its configuration file. The
     * selected profile's deletion leaves no profile selected and stops a running engine.
     */
    fun delete(profile: MihomoProfileState) {
        var wasSelected = false
        component.update { value ->
            val settings = value as AppState
            wasSelected = settings.selectedMihomoProfileId == profile.profileId
            @Suppress("UNCHECKED_CAST")
            val kept = AppStateKt.withProfiles(settings, (settings.mihomoProfiles as List<MihomoProfileState>).filter { it.profileId != profile.profileId })
            if (wasSelected) AppStateKt.withProfile(kept, MihomoProfileState(0, "")) else kept
        }
        launch {
            withContext(Dispatchers.IO) {
                if (profile.path.isNotBlank()) File(profile.path).delete()
                File(actions.cacheDir.dir, "${profile.profileId}.yaml").delete()
                if (wasSelected && (actions.runtime.flow.value as MihomoRuntimeState).running) actions.runtime.stop()
            }
        }
    }

    /** The source sync's states (ConnectAction): the draft it loads, its job, a failed load (FailedProfileSave) and its progress. */
    private val draft = mutableStateOf<Any?>(null)
    private val syncJob = mutableStateOf<Any?>(null)
    private val syncFailure = mutableStateOf<Any?>(null)
    private val syncProgress = mutableStateOf<Any?>(null)

    /**
     * Fetches a saved subscription from its changed source through ConnectAction (SourceSync's
     * LoadPageAction over the loader's ConfigSource): the fetched profile replaces the stored one
     * and the save is reported, or the failed fetch's error is. The draft carries this save's
     * time, which the sync keeps as the profile's update time.
     */
    private suspend fun sync(saved: MihomoProfileState) {
        draft.value = SyncResult(saved.withFetchedContent(saved.path, saved.options, null, System.currentTimeMillis()), saved, "", false, false, 16)
        val failed = message(R.string.subscription_update_result_with_failed).replace("{profileCount}", "0").replace("{failedCount}", "1")
        val source = ConfigSource((context as MainActivity).`draftViewModel$delegate`.value as ProfileLoader)
        ConnectAction(draft, application.scope, syncJob, syncFailure, source, actions, message(R.string.mihomo_configuration_save_sync_success), failed, syncProgress,
            ActionCallback { fetched ->
                fetched as MihomoProfileState
                @Suppress("UNCHECKED_CAST")
                component.update { value -> AppStateKt.withProfiles(value as AppState, (value.mihomoProfiles as List<MihomoProfileState>).map { if (it.profileId == fetched.profileId) fetched else it }) }
            }).run2()
        (syncJob.value as kotlinx.coroutines.Job?)?.join()
        (syncFailure.value as? FailedProfileSave)?.let { showFailure(actions.notifier, it.failure.error, failed) }
    }

    /** A file profile's configuration, empty when it has none. */
    fun content(profile: MihomoProfileState): String =
        File(actions.cacheDir.dir, "${profile.profileId}.yaml").takeIf { it.isFile }?.readText().orEmpty()

    /**
     * Saves edit over old once the edit form's save (ProfileEditSaveAction) has checked it: a file
     * profile's configuration is written to its file, and a subscription whose source changed is
     * fetched again; the save's job.
     */
    fun save(old: MihomoProfileState, edit: MihomoProfileState, content: String): Job =
        launch {
            var saved = edit
            if (edit.type == FileType.File) {
                val file = withContext(Dispatchers.IO) { actions.cacheDir.saveConfig(edit.profileId, content) }
                saved = edit.withFetchedContent(file.path, edit.options, null, System.currentTimeMillis())
            }
            component.update { value ->
                val settings = value as AppState
                @Suppress("UNCHECKED_CAST")
                AppStateKt.withProfiles(settings, (settings.mihomoProfiles as List<MihomoProfileState>).map { if (it.profileId == edit.profileId) saved else it })
            }
            if (edit.type == FileType.Url && edit.fetchIdentity() != old.fetchIdentity()) {
                sync(saved)
            } else {
                show(message(R.string.mihomo_configuration_save_sync_success))
            }
        }
}

/** The links in text, separated by white space. */
fun profileLinks(text: String): List<String> = text.split(Regex("\\s+")).filter { it.isNotEmpty() }

/** The subscriptions that links hold (as MainActivity installs one), the only one named name when one is given. */
fun installConfigs(links: List<String>, name: String): List<SubscriptionInstallConfig> {
    val configs = links.mapNotNull { ProfileUrlUtils.parseSubscription(it) }
    return configs.map { if (name.isBlank() || configs.size > 1) it else SubscriptionInstallConfig(name.trim(), it.url, it.userAgent) }
}

/**
 * The edit form's subscription save (ProfileEditSaveAction's url path): nothing while a save runs
 * (isSaving) or without a stored profile (the page adds profiles by import). A blank name
 * (nameRequired) or a url that is not http(s) (invalidUrl) is refused with the program's message;
 * else the profile takes the trimmed name, url, user agent and interval, the override script
 * (resolveScriptId), the via-proxy switch and enabled, and is saved (startSave). The form edits no
 * age key and has no plain-http warning, so secretKey is saved as given and the key message, the
 * warning and allowHttp go unused.
 */
@Suppress("UNUSED_PARAMETER")
fun validateAndSave(nameState: TextFieldState, autoSave: Boolean, profile: MihomoProfileState?, scope: CoroutineScope2, urlState: TextFieldState,
                    userAgentState: TextFieldState, secretKeyState: TextFieldState, intervalState: TextFieldState, isSaving: MutableFlag,
                    actions: ContentActions, nameRequired: String, invalidUrl: String, invalidKey: String, httpWarning: MutableFlag, scriptId: IntState,
                    settings: MutableFlag, viaProxy: MutableFlag, enabled: MutableFlag, error: MutableFlag, model: ProfilesModel, component: AppComponent,
                    success: String, done: Function0<*>, failed: String, stage: MutableFlag, onSaved: ActionCallback, progress: MutableFlag,
                    job: MutableFlag, allowHttp: Boolean) {
    if (isSaving.value == true || profile == null) return
    val name = nameState.text.trim().toString()
    val url = urlState.text.trim().toString()
    if (name.isBlank()) {
        scope.launch(block = ShowScriptNameError(actions, nameRequired, null, 0))
        return
    }
    if (!ProfileUrlUtils.isAllowedUrl(url, ProfileUrlUtils.URL_SCHEMES)) {
        scope.launch { showNotice(actions.notifier, invalidUrl) }
        return
    }
    val edit = MihomoProfileState.copy(profile, 0, name, FileType.Url, url, userAgentState.text.trim().toString(), intervalState.text.trim().toString(),
        viaProxy.value as Boolean, secretKeyState.text.trim().toString(), 0L, null, null, 0L, null, resolveScriptId(scriptId, settings),
        enabled.value as Boolean, false, 1 or 256 or 131072)
    startSave(scope, isSaving, error, model, component, actions, success, done, failed, stage, onSaved, progress, job,
        SyncResult(edit, profile, null, false, false, 16))
}

/** The override script the edit form saves: scriptId's, or 0 (none) when the settings' scripts no longer hold it. */
fun resolveScriptId(scriptId: IntState, settings: MutableFlag): Int {
    @Suppress("UNCHECKED_CAST")
    val scripts = (settings.value as AppState).mihomoOverrideScripts as List<OverrideScript>
    return if (scripts.any { it.id == scriptId.intValue }) scriptId.intValue else 0
}

/**
 * The edit form's save of request once checked (ProfileEditSaveAction): one at a time (isSaving
 * is set until the page's ProfilesModel.save ends), the profile as onSaved leaves it saved over
 * the stored one with the request's configuration, and done closes the form. The page reports
 * the save through the notifier and has no dialog for its stage, progress or failure.
 */
@Suppress("UNUSED_PARAMETER")
fun startSave(scope: CoroutineScope2, isSaving: MutableFlag, error: MutableFlag, model: ProfilesModel, component: AppComponent, actions: ContentActions,
              success: String, done: Function0<*>, failed: String, stage: MutableFlag, onSaved: ActionCallback, progress: MutableFlag,
              job: MutableFlag, request: SyncResult) {
    if (isSaving.value == true) return
    isSaving.value = true
    model.save(request.original ?: request.profile, onSaved.invoke(request.profile) as MihomoProfileState, request.content.orEmpty())
        .invokeOnCompletion { isSaving.value = false }
    done.invoke()
}

/** The SHA-256 of bytes in lowercase hex (a profile's contentSha256). */
fun sha256Hex(bytes: ByteArray): String =
    java.security.MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
