package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.asterisk.zcc.ameta.R

/*
 * Version A's resource files screen (moved from UiHelpers.kt): a scaffold of the top bar (back and
 * title), the menu (update all, restore) and the list, which hands on to the resource page's list
 * (ResourceManagementPage.kt's ResourceList over ResourceActions and FileStore); with the state it
 * keeps: the files' state as last read (effect 26) and the jobs' messages shown (effect 27).
 */
fun ResourceFilesSettings(profile: Modifier, composer: Composer, changed: Int) {
    val recorder = GroupComposer.of(composer)
    recorder.startRestartGroup(-355688251)
    val dirty = changed or (if (recorder.changed(profile)) 4 else 2)
    if (recorder.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val localFlag = recorder.consume(HomeLocals.LocalFlag) as Boolean
        val navigator = recorder.consume(LocalNavigator) as NavController
        val appState = AppStateLocals.collectState(recorder.consume(AppLocals.LocalAppComponent) as AppComponent, recorder)
        val streamAction = recorder.consume(AppLocals.LocalActionCallback)
        val actions = recorder.consume(ContentLocals.LocalContentActions) as ContentActions
        val repository = actions.resourceFiles
        val updater = actions.resourceUpdater
        val progressFlow = updater.progress
        val progress = StateCollectors.collectAsState(progressFlow, progressFlow.value, recorder, 0, 0)
        val sources = listOf(
            StringResources.get(R.string.settings_resource_files_source_metacubex_github, recorder),
            StringResources.get(R.string.settings_resource_files_source_custom, recorder)
        )
        val errorNotifier = actions.notifier
        val empty = ComposerDefaults.EMPTY
        // Each rememberedValue call below takes the next slot in order. Adding, removing or
        // reordering one shifts every later remembered value.
        var scopeValue = recorder.rememberedValue()
        if (scopeValue === empty) {
            scopeValue = Effects.rememberScope(recorder)
            recorder.updateRememberedValue(scopeValue)
        }
        val scope = scopeValue as CoroutineScope3
        var fileStateValue = recorder.rememberedValue()
        if (fileStateValue === empty) {
            fileStateValue = mutableStateOf(ResourceFileState(emptyMap(), emptyList()))
            recorder.updateRememberedValue(fileStateValue)
        }
        val fileState = fileStateValue as MutableState<ResourceFileState>
        var busyValue = recorder.rememberedValue()
        if (busyValue === empty) {
            busyValue = mutableStateOf(false)
            recorder.updateRememberedValue(busyValue)
        }
        val busyState = busyValue as MutableState<Boolean>
        var menuValue = recorder.rememberedValue()
        if (menuValue === empty) {
            menuValue = mutableStateOf(false)
            recorder.updateRememberedValue(menuValue)
        }
        val menuExpanded = menuValue as MutableState<Boolean>
        var pendingValue = recorder.rememberedValue()
        if (pendingValue === empty) {
            pendingValue = mutableStateOf(null)
            recorder.updateRememberedValue(pendingValue)
        }
        val pendingFileState = pendingValue as MutableState<Any?>
        val actionLauncher = MathUtils.rememberLauncher(null, recorder, 0, 3)
        val secondaryActionLauncher = MathUtils.rememberLauncher(null, recorder, 0, 3)
        val replaceLauncher = MathUtils.rememberLauncher(null, recorder, 0, 3)
        val restoreLauncher = MathUtils.rememberLauncher(null, recorder, 0, 3)
        var dialogValue = recorder.rememberedValue()
        if (dialogValue === empty) {
            dialogValue = mutableStateOf(false)
            recorder.updateRememberedValue(dialogValue)
        }
        val dialogState = dialogValue as MutableState<Boolean>
        val firstPicker = MathUtils.rememberLauncher(null, recorder, 0, 3)
        val secondPicker = MathUtils.rememberLauncher(null, recorder, 0, 3)
        val thirdPicker = MathUtils.rememberLauncher(null, recorder, 0, 3)
        val fourthPicker = MathUtils.rememberLauncher(null, recorder, 0, 3)
        val fifthPicker = MathUtils.rememberLauncher(null, recorder, 0, 3)
        val sixthPicker = MathUtils.rememberLauncher(null, recorder, 0, 3)
        val updatedText = StringResources.get(R.string.settings_resource_files_updated, recorder)
        val updatedOne = StringResources.get(R.string.settings_resource_file_updated, recorder)
        val replacedText = StringResources.get(R.string.settings_resource_files_replaced, recorder)
        val restoredText = StringResources.get(R.string.settings_resource_files_restored, recorder)
        val deletedText = StringResources.get(R.string.settings_resource_files_deleted, recorder)
        val invalidName = StringResources.get(R.string.settings_resource_files_custom_name_invalid, recorder)
        val duplicateName = StringResources.get(R.string.settings_resource_files_custom_name_duplicate, recorder)

        val files = repository.customResourceFiles
        val lastUpdated = (progress.value as UpdateProgress).lastUpdated
        val refreshChanged = recorder.changedInstance(repository) or recorder.changed(appState)
        var refreshValue = recorder.rememberedValue()
        if (refreshChanged || refreshValue === empty) {
            refreshValue = EffectBlock(repository, appState, fileState, null, 26)
            recorder.updateRememberedValue(refreshValue)
        }
        // The refresh effect restarts when the custom file list or the last update time
        // changes. Its block is rebuilt when repository or appState change.
        Effects.launchedEffect(files, lastUpdated, refreshValue as TwoArgAction, recorder)
        val notifyChanged = recorder.changedInstance(updater) or recorder.changed(updatedText) or
            recorder.changed(updatedOne) or recorder.changedInstance(errorNotifier)
        var notifyValue = recorder.rememberedValue()
        if (notifyChanged || notifyValue === empty) {
            notifyValue = EffectBlock(updater, updatedText, updatedOne, errorNotifier, null, 27)
            recorder.updateRememberedValue(notifyValue)
        }
        Effects.launchedEffect(updater, updatedText, updatedOne, notifyValue as TwoArgAction, recorder)

        // Status of every built-in kind followed by every custom file
        val value = fileState.value
        val customFiles = repository.customResourceFiles
        val kinds = CoreType.entries
        val kindStatuses = ArrayList<FileStatus>(CollectionUtils.sizeOrDefault(kinds, 10))
        for (kind in kinds) {
            kindStatuses.add(ResourceStats.statusFor(value, kind))
        }
        val customStatuses = ArrayList<FileStatus>(CollectionUtils.sizeOrDefault(customFiles, 10))
        for (file in customFiles) {
            var match: CustomFileStatus? = null
            val iterator = value.customEntries.iterator()
            while (iterator.hasNext()) {
                val candidate = iterator.next() as CustomFileStatus
                // The first entry with the same id wins. A custom file with no entry counts as
                // a default FileStatus().
                if (candidate.file.a == (file as CustomResourceFile).a) {
                    match = candidate
                    break
                }
            }
            customStatuses.add(if (match != null) match.status else FileStatus())
        }
        val allStatuses = CollectionUtils.plus(kindStatuses, customStatuses)
        var presentCount: Int
        if (allStatuses.isEmpty()) {
            presentCount = 0
        } else {
            presentCount = 0
            for (status in allStatuses) {
                // countOverflow is called if the count wraps past Int.MAX_VALUE.
                if ((status as FileStatus).present && ++presentCount < 0) {
                    throw ArithmeticException("Count overflow has happened.")
                }
            }
        }
        val total = allStatuses.size
        var totalSize = 0L
        for (status in allStatuses) {
            totalSize += (status as FileStatus).size
        }
        // Statuses (present, size) of (true, 100), (false, 0) and (true, 50) give presentCount
        // 2, total 3 and totalSize 150.
        val summary = ResourceSummary(presentCount, total, totalSize)

        // Most recent update time over all files
        val kindTimes = ArrayList<Long>(CollectionUtils.sizeOrDefault(kinds, 10))
        for (kind in kinds) {
            kindTimes.add(ResourceStats.statusFor(fileState.value, kind).updatedAt)
        }
        val entries = fileState.value.customEntries
        val customTimes = ArrayList<Long>(CollectionUtils.sizeOrDefault(entries, 10))
        // Custom times come from every entry in the file state, not only the ones listed in
        // customResourceFiles.
        for (entry in entries) {
            customTimes.add((entry as CustomFileStatus).status.updatedAt)
        }
        val timeIterator = CollectionUtils.plus(kindTimes, customTimes).iterator()
        var newest: Long? = null
        if (timeIterator.hasNext()) {
            var current = timeIterator.next() as Long
            while (timeIterator.hasNext()) {
                val next = timeIterator.next() as Long
                if (current < next) {
                    current = next
                }
            }
            newest = current
        }
        // This is 0 when no times exist at all.
        val latest = newest ?: 0L

        Layouts.scaffold(
            null,
            LambdaMemo.rememberLambda(424993929, TopBarContent(navigator, 11), recorder),
            null,
            null,
            LambdaMemo.rememberLambda(
                1170908620,
                ActionsContent(actionLauncher, secondaryActionLauncher, menuExpanded, 27),
                recorder
            ),
            0,
            0L,
            0L,
            null,
            LambdaMemo.rememberLambda(
                342763668,
                ResourceFilesContent(
                    profile, localFlag, appState, progress, updater, summary, sources, latest,
                    firstPicker, secondPicker, thirdPicker, fourthPicker, fifthPicker, sixthPicker,
                    streamAction, actions, errorNotifier, scope, repository, replacedText, restoredText,
                    replaceLauncher, restoreLauncher, deletedText, menuExpanded, actionLauncher,
                    secondaryActionLauncher, invalidName, duplicateName, busyState, dialogState, fileState,
                    pendingFileState
                ),
                recorder
            ),
            recorder,
            805330992,
            493
        )
    } else {
        recorder.skipToGroupEnd()
    }
    val restartScope = recorder.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(ProfileRestart(profile, changed, 12))
    }
}

/** The recomposition of [ResourceFilesSettings] with its arguments (the restart scope's block). */
class ProfileRestart(private val profile: Modifier, private val changed: Int, @Suppress("unused") private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) = ResourceFilesSettings(profile, composer, changed or 1)
}

/** What a file's read found: whether it is there (not empty), its size and when it was last written. */
data class FileStatus(@JvmField val present: Boolean = false, @JvmField val size: Long = 0L, @JvmField val updatedAt: Long = 0L) {
    companion object {
        fun of(file: File) = FileStatus(file.isFile && file.length() > 0, file.length(), file.lastModified())
    }
}

/** A custom file and what its read found. */
data class CustomFileStatus(@JvmField val file: CustomResourceFile, @JvmField val status: FileStatus)

/** The files' state as last read: each core file's status and the custom files'. */
data class ResourceFileState(@JvmField val statuses: Map<CoreType, FileStatus>, @JvmField val customEntries: List<CustomFileStatus>)

/** A core file's status in a [ResourceFileState] (none read: not there). */
object ResourceStats {
    @JvmStatic
    fun statusFor(state: ResourceFileState, kind: CoreType): FileStatus = state.statuses[kind] ?: FileStatus()
}

/** How many files are there of how many, and their total size. */
class ResourceSummary(@JvmField val present: Int, @JvmField val total: Int, @JvmField val totalSize: Long)

/** When the last resource job ended (0 before any); each job's end is a new value. */
class UpdateProgress(@JvmField val lastUpdated: Long)

/**
 * The resource jobs' runner (ContentActions' resourceUpdater): runs a job unless the screen is
 * busy, marks it busy meanwhile, then records the job's end ([progress]) and hands its message on
 * ([messages]) to the screen, which shows it.
 */
class ResourceUpdater {
    val progress = MutableStateFlow(UpdateProgress(0L))
    val messages = MutableSharedFlow<String>(extraBufferCapacity = 16)

    fun launch(scope: CoroutineScope, busy: MutableState<Boolean>, work: suspend () -> String?) {
        if (busy.value) return
        busy.value = true
        scope.launch {
            val message = try {
                work()
            } finally {
                busy.value = false
                progress.value = UpdateProgress(System.currentTimeMillis())
            }
            if (message != null) messages.emit(message)
        }
    }
}

/**
 * A job a control runs (MathUtils.rememberLauncher keeps one per control): the screen's content
 * binds it, the control (a menu entry) launches it.
 */
class JobLauncher(@JvmField var job: (() -> Unit)?) {
    fun launch() {
        job?.invoke()
    }
}

/**
 * The screen's effects: kind 26 reads the files' state again (the core files and the custom
 * files) into the screen's file state; kind 27 shows each finished job's message through the
 * notifier.
 */
class EffectBlock private constructor(private val kind: Int, private val first: Any?, private val second: Any?) : TwoArgAction {
    constructor(repository: ResourceActions, appState: State<*>, fileState: MutableState<ResourceFileState>, completion: Continuation<*>?, kind: Int) :
        this(kind, repository, fileState)

    constructor(updater: ResourceUpdater, updatedText: String, updatedOne: String, notifier: ErrorNotifier, completion: Continuation<*>?, kind: Int) :
        this(kind, updater, notifier)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? = suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    @Suppress("UNCHECKED_CAST")
    private suspend fun run() {
        if (kind == 26) {
            val repository = first as ResourceActions
            val store = repository.store
            (second as MutableState<ResourceFileState>).value = withContext(Dispatchers.IO) {
                ResourceFileState(store.cores.associateWith { FileStatus.of(store.fileFor(it)) },
                    repository.customResourceFiles.map { CustomFileStatus(it, FileStatus.of(File(store.customDir, it.a))) })
            }
        } else {
            val notifier = second as ErrorNotifier
            (first as ResourceUpdater).messages.collect { message -> showNotice(notifier, message) }
        }
    }
}

/** The top bar: the back button (the program's, ProviderPageBack) and the title. */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNUSED_PARAMETER")
fun TopBarContent(navigator: NavController, kind: Int): @Composable () -> Unit = {
    TopAppBar(title = { Text(stringResource(R.string.settings_resource_management)) }, navigationIcon = { ProviderPageBack { navigator.popBackStack() } })
}

/** The menu: a button that opens it, with Update all ([update]) and Restore bundled ([restore]). */
@Suppress("UNUSED_PARAMETER")
fun ActionsContent(update: JobLauncher, restore: JobLauncher, expanded: MutableState<Boolean>, kind: Int): @Composable () -> Unit = {
    ExtendedFloatingActionButton(onClick = { expanded.value = true }, icon = { Icon(optionsIcon, null) }, text = { Text(stringResource(R.string.settings_more)) })
    DropdownMenu(expanded.value, { expanded.value = false }) {
        DropdownMenuItem({ Text(stringResource(R.string.settings_resource_files_update_all)) }, { expanded.value = false; update.launch() })
        DropdownMenuItem({ Text(stringResource(R.string.settings_resource_files_restore)) }, { expanded.value = false; restore.launch() })
    }
}

/**
 * The content: binds the menu's two jobs and draws the resource page's list (ResourceList: the
 * overview, the core and custom files over ResourceActions), read again after each job; its jobs
 * run through the updater with the screen's busy flag. The other values the screen hands over
 * (the summary, the pickers, the dialog and pending-file states, the texts) have no use in it:
 * the list has its own rows, picker and messages.
 */
@Suppress("UNUSED_PARAMETER")
fun ResourceFilesContent(
    profile: Modifier, localFlag: Boolean, appState: State<*>, progress: State<*>, updater: ResourceUpdater, summary: ResourceSummary,
    sources: List<String>, latest: Long, firstPicker: JobLauncher, secondPicker: JobLauncher, thirdPicker: JobLauncher,
    fourthPicker: JobLauncher, fifthPicker: JobLauncher, sixthPicker: JobLauncher, streamAction: Any?, actions: ContentActions,
    errorNotifier: ErrorNotifier, scope: CoroutineScope3, repository: ResourceActions, replacedText: String, restoredText: String,
    replaceLauncher: JobLauncher, restoreLauncher: JobLauncher, deletedText: String, menuExpanded: MutableState<Boolean>,
    actionLauncher: JobLauncher, secondaryActionLauncher: JobLauncher, invalidName: String, duplicateName: String,
    busyState: MutableState<Boolean>, dialogState: MutableState<Boolean>, fileState: MutableState<ResourceFileState>, pendingFileState: MutableState<Any?>,
): (PaddingValues, Composer, Int) -> Unit {
    val launchWork = { work: suspend () -> String? -> updater.launch(scope, busyState, work) }
    actionLauncher.job = { launchWork { withContext(Dispatchers.IO) { repository.updateAll() } } }
    secondaryActionLauncher.job = { launchWork { withContext(Dispatchers.IO) { repository.restore() } } }
    val body: @Composable (PaddingValues) -> Unit = { padding ->
        ResourceList(profile, padding, repository, appState, sources, busyState, progress.value, launchWork)
    }
    // A plain three-argument function around the composable one: the remembered lambda that holds
    // it counts a block's arguments by its function type, and a composable lambda's first is two.
    return { padding, composer, changed -> (body as ComposableLambda).invoke(padding, composer, changed) }
}

/** material3's Scaffold with a top bar, a floating action button and the content (Layouts.scaffold hands on to it). */
@Composable
fun ResourceScaffold(modifier: Modifier, topBar: @Composable () -> Unit, floatingActionButton: @Composable () -> Unit, content: @Composable (PaddingValues) -> Unit) {
    Scaffold(modifier, topBar = topBar, floatingActionButton = floatingActionButton, content = content)
}
