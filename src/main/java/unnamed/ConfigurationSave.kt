// The configuration edit screen's (UiUtils.ConfigurationEditScreen) save and validation: the save's controller and steps (SaveController, ProfileTask, ScriptTask, ScriptLoader), the save itself (SaveTask, its SyncStage and SaveError), its messages (ShowMessageTask), the file loader (LoadTask) and the configuration check (EffectTask, Validation, ValidationResult, ValidationSummary, ValidationIssue, ModeEnum, OverrideHolder).
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import java.io.File

/**
 * A suspend block of the screen as the code hands it on (a [BinaryCallback] of the scope and the
 * continuation, which is how kotlinx calls a `suspend CoroutineScope.() -> Unit`): [run].
 */
abstract class ScreenTask : BinaryCallback {
    protected abstract suspend fun run(scope: CoroutineScope)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block: suspend CoroutineScope.() -> Unit = { run(this) }
        return block.startCoroutineUninterceptedOrReturn(p1 as CoroutineScope, p2 as Continuation<Unit>)
    }
}

/** The stage a save's sync is at (the progress and error dialogs name it). */
enum class SyncStage : ub2 { Download, Decrypt, Preparing, Verifying }

/** A save that failed at [stage] with [error]. */
class SaveError(@JvmField val stage: SyncStage, @JvmField val error: Throwable) : ma2

/** A validation issue's or summary's severity. */
enum class ModeEnum : be3 { Ok, Warning, Blocked }

/** A parsed configuration: its top-level mapping. */
class OverrideHolder(@JvmField val values: Map<*, *>) : YamlValue(values), hg2

/** A configuration check: the parsed [config], or the [error] that kept it from parsing. */
class ValidationResult(@JvmField val config: OverrideHolder?, @JvmField val error: String?) : gg2(config)

/** One finding of the check: its severity, the configuration key it is about and its text. */
class ValidationIssue(@JvmField val mode: ModeEnum, @JvmField val key: String, @JvmField val message: String)

/** The check's outcome: the worst severity and the issues. */
class ValidationSummary(@JvmField val mode: ModeEnum, @JvmField val issues: List<*>) : fg2(mode)

/** The configuration check of a parsed configuration. */
object Validation {
    /**
     * The issues of [config]: no proxies or providers at all, a tun section while the program does
     * not run as root ([rootMode]) and experimental options when they are not allowed. At level 0
     * every issue is a warning; above it, an issue that would break the run blocks the save.
     */
    @JvmStatic
    fun evaluate(config: OverrideHolder, level: Int, allowExperimental: Boolean, rootMode: Boolean): ValidationSummary {
        val values = config.values
        val severe = if (level > 0) ModeEnum.Blocked else ModeEnum.Warning
        val issues = ArrayList<ValidationIssue>()
        if (values["proxies"] == null && values["proxy-providers"] == null) {
            issues.add(ValidationIssue(severe, "proxies", "The configuration has no proxies or proxy providers"))
        }
        if (values["tun"] != null && !rootMode) {
            issues.add(ValidationIssue(ModeEnum.Warning, "tun", "The tun section is replaced by the app's VPN"))
        }
        if (values["experimental"] != null && !allowExperimental) {
            issues.add(ValidationIssue(severe, "experimental", "Experimental options are not enabled"))
        }
        val mode = issues.maxOfOrNull { it.mode } ?: ModeEnum.Ok
        return ValidationSummary(mode, issues)
    }

    /** The level the program checks at: it has no setting for one, so the lenient 0. */
    @JvmStatic
    fun level(state: AppState): Int = 0

    /** Whether experimental options are allowed: the program has no switch for them, so no. */
    @JvmStatic
    fun allowExperimental(state: AppState): Boolean = false

    /** Whether the program runs in one of its root modes (run mode 1 or 2). */
    @JvmStatic
    fun rootMode(state: AppState): Boolean = state.runMode == 1 || state.runMode == 2

    /** The check of configuration text: its mapping, or why it is not one. */
    @JvmStatic
    fun parse(text: String): ValidationResult = try {
        val values = YamlParser.parse(text)
        if (values != null) ValidationResult(OverrideHolder(values), null) else ValidationResult(null, "The configuration is not a mapping")
    } catch (e: Exception) {
        ValidationResult(null, e.message)
    }
}

/**
 * The screen's check effect: reruns when the text changes and writes the check of a file
 * profile's editor text (or, without one, its loaded content) to [result]; a subscription has no
 * text here, and nothing to check.
 */
class EffectTask(private val type: FileType, private val editor: EditorState, @Suppress("unused") private val applyOnSave: MutableFlag,
                 private val result: MutableFlag, private val content: StateHolder, @Suppress("UNUSED_PARAMETER") completion: Any?,
                 @Suppress("UNUSED_PARAMETER") kind: Int) : ScreenTask() {
    override suspend fun run(scope: CoroutineScope) {
        if (type == FileType.Url) {
            result.value = null
            return
        }
        val text = editor.content.currentText().ifEmpty { content.value as String? ?: "" }
        result.value = if (text.isBlank()) null else withContext(Dispatchers.Default) { Validation.parse(text) }
    }
}

/** The screen's file loader: reads a file profile's configuration (the page's ProfilesModel.content) into the editor and [content]. */
class LoadTask(private val profile: MihomoProfileState?, private val editor: EditorState, private val type: FileType, private val content: StateHolder,
               private val services: AppServices, @Suppress("UNUSED_PARAMETER") completion: Any?, @Suppress("UNUSED_PARAMETER") kind: Int) : ScreenTask() {
    override suspend fun run(scope: CoroutineScope) {
        if (profile == null || type == FileType.Url) return
        val text = withContext(Dispatchers.IO) { services.model.content(profile) }
        content.value = text
        editor.content.setText(text)
    }
}

/** Shows [message] through the program's notifier. */
class ShowMessageTask(private val services: AppServices, private val message: String, @Suppress("UNUSED_PARAMETER") completion: Any?,
                      @Suppress("UNUSED_PARAMETER") kind: Int) : ScreenTask() {
    override suspend fun run(scope: CoroutineScope) = showNotice(services.actions.notifier, message)
}

/** The profile step of a save: keeps a file profile's configuration, checked, in the processing directory ([ProfileStore]). */
class ProfileTask(private val store: ProfileStore, @Suppress("UNUSED_PARAMETER") completion: Any?) {
    /** Checks [content] and writes it for [profileId] under [dir]; the stored file, or null when the check fails. */
    fun save(profileId: Int, content: String, dir: File): String? {
        dir.mkdirs()
        File(dir, "config.yaml").writeText(content)
        return store.saveValidatedProfile(profileId.toString(), dir)
    }
}

/** The script step of a save: the override script a profile runs with ([ScriptStore]), or null for none. */
class ScriptTask(private val store: ScriptStore, @Suppress("UNUSED_PARAMETER") completion: Any?, @Suppress("UNUSED_PARAMETER") kind: Int) {
    fun script(id: Int): OverrideScript? = if (id == 0) null else store.find(id)
}

/** The script loader of a save: the text of the override script a profile runs with. */
class ScriptLoader(private val store: ScriptStore, @Suppress("UNUSED_PARAMETER") completion: Any?, @Suppress("UNUSED_PARAMETER") kind: Int) {
    fun load(id: Int): String? = store.find(id)?.content
}

/** The save's steps: the profile, its script and the script's text; [step] reports each stage as it starts. */
class SaveController(@JvmField val profileTask: ProfileTask, @JvmField val scriptTask: ScriptTask, @JvmField val scriptLoader: ScriptLoader,
                     @JvmField val step: Function1<Any?, Any?>) : va2 {
    companion object {
        /** The steps over [services]' stores, as the edit screen builds them. */
        @JvmStatic
        fun of(services: AppServices): SaveController = SaveController(ProfileTask(services.profileStore, null), ScriptTask(services.scriptStore, null, 1),
            ScriptLoader(services.scriptStore, null, 0), IndexedLambda(11))
    }
}

/** A lambda of the screen by kind: 9 and 10 do nothing (the progress dialog and back stay while a save runs), 11 a stage report that needs no answer. */
class IndexedLambda(private val kind: Int) : NullaryAction, Function1<Any?, Any?> {
    override fun invoke(): Any? = Unit
    override fun invoke(p1: Any?): Any? = Unit
}

/** A value set later (Kotlin's Ref.ObjectRef). */
class ObjectRef {
    @JvmField
    var element: Any? = null
}

/**
 * One save of the edit screen (UiUtils.launchSave): the profile as [navigate] hands it on is saved
 * over the stored one through the program's profiles model ([ProfilesModel.save]: a file profile's
 * configuration is written, a subscription whose source changed is fetched again, and the model
 * reports the save), the stage showing Download while a sync runs. Done, the screen closes ([host]); failed, [error] holds the stage and the failure and [failedMessage] is shown.
 * [saving], [stage] and [job] are cleared either way.
 */
class SaveTask(private val controller: SaveController, private val request: SyncResult, private val component: AppComponent,
               private val services: AppServices, @Suppress("unused") private val successMessage: String, private val host: MessageHost, private val failedMessage: String,
               @Suppress("unused") private val jobRef: ObjectRef, private val stage: MutableFlag, private val navigate: ActionCallback,
               private val progress: MutableFlag, private val error: MutableFlag, private val job: MutableFlag, private val saving: MutableFlag,
               @Suppress("UNUSED_PARAMETER") completion: Any?) : ScreenTask() {
    override suspend fun run(scope: CoroutineScope) {
        val current = if (request.restart) SyncStage.Download else SyncStage.Preparing
        try {
            if (request.restart) {
                stage.value = current
                controller.step.invoke(current)
            }
            val edit = navigate.invoke(request.profile) as MihomoProfileState
            val saveJob: Job = services.model.save(request.original ?: request.profile, edit, request.content.orEmpty())
            saveJob.join()
            val settings = component.settings.state.value as AppState
            if (settings.proxyRunning && settings.selectedMihomoProfileId == edit.profileId) {
                // The running proxy uses this profile: the restart prompt asks to apply it.
                progress.value = true
            } else {
                host.invoke()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            error.value = d31(SaveError(current, e), request)
            showFailure(services.actions.notifier, e, failedMessage)
        } finally {
            stage.value = null
            job.value = null
            saving.value = false
        }
    }
}

/** Restarts the running proxy with the settings (the restart prompt's confirm); a failure shows [failedMessage]. */
class RestartTask(private val services: AppServices, private val component: AppComponent, private val failedMessage: String) : ScreenTask() {
    override suspend fun run(scope: CoroutineScope) {
        val settings = component.settings.state.value as AppState
        if (!settings.proxyRunning) return
        val application = services.actions.notifier.appContext as app.AsteriskApplication
        try {
            ProxyServiceUseCase(ProxyBackend(application)).restart(settings)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            showFailure(services.actions.notifier, e, failedMessage)
        }
    }
}
