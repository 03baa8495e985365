/*
 * Runs one of two profile import jobs as a suspending lambda, chosen by which constructor built
 * it. Kind 0 waits for a picked document, reads it on the IO dispatcher and hands a new file
 * profile plus its content to launchProfileImport. The other kind runs importProfiles over a list,
 * with callbacks that update the shared Ref counters and progress state, then shows a formatted
 * summary. Both kinds share progressState, jobState and restartState with the caller. Each
 * constructor leaves the other kind's lateinit fields unset, so each path may only touch its own
 * fields.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

/**
 * Coroutine body for the profile import actions: importing a single picked file (kind 0)
 * or importing a batch of profiles (kind 1).
 */
class SyncTask : suspend (CoroutineScope) -> Unit {
    /**
     * Set only by the constructors; invoke tests just for 0, so any other value runs the batch
     * path.
     */
    private val kind: Int
    private val contentActions: ContentActions
    private val prefix: String
    private val suffix: String
    private val progressState: MutableState<Any?>
    private val jobState: MutableState<Job?>
    private val restartState: MutableState<Boolean>

    // Single file import
    private lateinit var context: Context
    private lateinit var scope: CoroutineScope
    private lateinit var screenState: ProfileScreenState
    private lateinit var request: ResultRequest

    // Batch import
    private lateinit var list: ArrayList<*>
    private lateinit var name: String
    /**
     * The summaries read templateA as the failed count, templateB as the profile count and
     * templateC as the number of handled items, so a list of 10 with templateC at 6 reports 4
     * skipped.
     */
    private lateinit var templateA: Ref.IntRef
    private lateinit var templateB: Ref.IntRef
    private lateinit var tag: String
    private lateinit var templateC: Ref.IntRef
    /**
     * When true at the end, every id in markedIds is removed from markedState.
     */
    private lateinit var callbackFlag: Ref.BooleanRef
    private lateinit var markedIds: LinkedHashSet<Any?>
    /**
     * Must hold a job by the time the finally block runs, or that block throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var jobRef: Ref.ObjectRef<Job?>
    private lateinit var updatedIds: LinkedHashSet<Int>
    private lateinit var appState: ProfileLoader
    private lateinit var markedState: MutableState<Set<Any?>>
    private lateinit var resultRequest: ResultRequest
    private lateinit var cancelledMessage: String

    /**
     * Batch constructor; the single-file fields context, scope, screenState and request stay
     * uninitialized.
     */
    constructor(
        list: ArrayList<*>,
        contentActions: ContentActions,
        name: String,
        templateA: Ref.IntRef,
        prefix: String,
        suffix: String,
        templateB: Ref.IntRef,
        tag: String,
        templateC: Ref.IntRef,
        callbackFlag: Ref.BooleanRef,
        markedIds: LinkedHashSet<Any?>,
        jobRef: Ref.ObjectRef<Job?>,
        updatedIds: LinkedHashSet<Int>,
        appState: ProfileLoader,
        markedState: MutableState<Set<Any?>>,
        progressState: MutableState<Any?>,
        resultRequest: ResultRequest,
        cancelledMessage: String,
        jobState: MutableState<Job?>,
        restartState: MutableState<Boolean>
    ) {
        kind = 1
        this.list = list
        this.contentActions = contentActions
        this.name = name
        this.templateA = templateA
        this.prefix = prefix
        this.suffix = suffix
        this.templateB = templateB
        this.tag = tag
        this.templateC = templateC
        this.callbackFlag = callbackFlag
        this.markedIds = markedIds
        this.jobRef = jobRef
        this.updatedIds = updatedIds
        this.appState = appState
        this.markedState = markedState
        this.progressState = progressState
        this.resultRequest = resultRequest
        this.cancelledMessage = cancelledMessage
        this.jobState = jobState
        this.restartState = restartState
    }

    /**
     * Single-file constructor; all batch fields stay uninitialized and must not be read on this
     * path.
     */
    constructor(
        contentActions: ContentActions,
        context: Context,
        scope: CoroutineScope,
        progressState: MutableState<Any?>,
        jobState: MutableState<Job?>,
        screenState: ProfileScreenState,
        prefix: String,
        suffix: String,
        restartState: MutableState<Boolean>,
        request: ResultRequest
    ) {
        kind = 0
        this.contentActions = contentActions
        this.context = context
        this.scope = scope
        this.progressState = progressState
        this.jobState = jobState
        this.screenState = screenState
        this.prefix = prefix
        this.suffix = suffix
        this.restartState = restartState
        this.request = request
    }

    /**
     * The receiver scope is unused; kind alone picks the path.
     */
    override suspend fun invoke(receiver: CoroutineScope) {
        if (kind == 0) {
            importFile()
        } else {
            importAll()
        }
    }

    private suspend fun importFile() {
        val result = runCatching {
            // runCatching is inline, so this return leaves importFile: a null Uri ends the import
            // with no message and no error.
            val uri = screenState.documentRequest.await() as Uri? ?: return
            // The file is read on the IO dispatcher rather than on the calling coroutine's
            // dispatcher.
            val file = withContext(Dispatchers.IO) { readPickedFile(context, uri) }
            // Only the name and the URI string come from the pick; the other arguments are fixed
            // values.
            val profile = MihomoProfileState(0, file.name, FileType.File, uri.toString(), "", "", false, "", 0L, 0, true, 0)
            launchProfileImport(
                scope,
                progressState,
                jobState,
                screenState,
                contentActions,
                prefix,
                suffix,
                restartState,
                request,
                SyncResult(profile, null, file.content, true, false, 16)
            )
        }
        // runCatching also catches cancellation, so it is rethrown here to keep the coroutine
        // cancelled; any other error is shown with suffix.
        val error = result.exceptionOrNull()
        if (error != null) {
            if (error is CancellationException) {
                throw error
            }
            contentActions.notifier.showError(error, suffix)
        }
    }

    private suspend fun importAll() {
        val notifier = contentActions.notifier
        // Read before the try so the finally block can check the selected profile even after a
        // failure.
        val preferences = appState.client.settings
        try {
            val result = importProfiles(
                list,
                appState.dispatcher,
                appState.scope,
                ProfileImportListener(appState, 0),
                ProfileMarker(callbackFlag, markedIds, markedState, 13),
                ProgressUpdater(7, templateC, progressState),
                ProgressUpdater(5, templateC, progressState),
                ProfileImportHandler(templateC, contentActions, resultRequest, updatedIds, templateB, templateA, progressState)
            )
            // A null result shows name unformatted; any other result gets a count summary.
            if (result == null) {
                notifier.show(name)
            } else {
                // With 2 failures the prefix template is used; with 0 failures the suffix template
                // is used.
                val message = if (templateA.element > 0) prefix else suffix
                notifier.show(
                    formatTemplate(
                        message,
                        "profileCount" to templateB.element,
                        "failedCount" to templateA.element
                    )
                )
            }
        } catch (e: CancellationException) {
            // Report the partial result even though the coroutine was cancelled
            withContext(NonCancellable) {
                // Running inside NonCancellable lets any suspension in this report finish even
                // though the job is cancelled.
                notifier.show(
                    formatTemplate(
                        cancelledMessage,
                        "profileCount" to templateB.element,
                        "failedCount" to templateA.element,
                        "skippedCount" to list.size - templateC.element
                    )
                )
            }
            // Rethrown so cancellation still reaches the caller after the partial report.
            throw e
        } catch (e: Throwable) {
            // Other failures are reported with the tag template and swallowed, so the coroutine
            // completes normally.
            notifier.show(
                formatTemplate(
                    tag,
                    "profileCount" to templateB.element,
                    "failedCount" to templateA.element,
                    "skippedCount" to list.size - templateC.element
                )
            )
        } finally {
            // The finally block runs on success, failure and cancellation alike, so progress is
            // always cleared.
            progressState.value = null
            if (callbackFlag.element) {
                // Set subtraction builds a new set, so assigning it back notifies observers of
                // markedState.
                markedState.value = markedState.value - markedIds
            }
            val job = jobRef.element
                ?: throw UninitializedPropertyAccessException("lateinit property job has not been initialized")
            // Cleared only if jobState still refers to this run's job, so a newer job stored there
            // is left alone.
            if (jobState.value === job) {
                jobState.value = null
            }
            // The selected profile was updated, so a restart is needed to apply it
            if ((preferences.state.value as AppState).selectedMihomoProfileId in updatedIds) {
                restartState.value = true
            }
        }
    }
}
