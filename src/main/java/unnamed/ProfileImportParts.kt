// What version A's SyncTask (the profiles page's file and several-links imports) calls, handing on to the program's import path (ProfileImporter, ProfileLoader, ProfilesModel).
package unnamed

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

/** The imports' store: what a checked import hands its result to (the page's ProfilesModel.storeImport). */
typealias ResultRequest = StreamAction

/** The profiles page as the imports see it: its model and the document picker (documentRequest, MainActions.pickFile). */
class ProfileScreenState(@JvmField val model: ProfilesModel, main: MainActions) {
    @JvmField val documentRequest = DocumentRequest(main.pickFile)

    /** Asks the activity's document picker for a file, on the main thread; its content Uri, or null when none was picked. */
    class DocumentRequest(private val pick: ya1) {
        suspend fun await(): Any? = withContext(Dispatchers.Main) {
            suspendCoroutineUninterceptedOrReturn<Any?> { pick.invoke(it) }
        }
    }
}

/** A picked document: the name it is imported under (its display name without the extension) and its text. */
class PickedFile(val name: String, val content: String)

/** Reads the document uri names (through the content resolver). */
fun readPickedFile(context: Context, uri: Uri): PickedFile {
    val resolver = context.contentResolver
    val shown = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
        if (it.moveToFirst()) it.getString(0) else null
    } ?: uri.lastPathSegment.orEmpty()
    val content = resolver.openInputStream(uri)!!.use { it.readBytes().toString(Charsets.UTF_8) }
    return PickedFile(shown.substringBeforeLast('.').ifBlank { "import file" }, content)
}

/**
 * Imports the picked file of request (a file profile whose url is the document's Uri) in scope
 * (the job kept in jobState, the profile then the engine's progress in progressState): the engine
 * checks its configuration as it fetches a subscription (ProfileImporter), the checked
 * configuration goes to store (a SyncResult), and prefix is shown; a configuration the engine
 * rejects or a failed import shows suffix. The new file profile is never the running one, so
 * restartState is left alone.
 */
@Suppress("UNUSED_PARAMETER")
fun launchProfileImport(scope: CoroutineScope, progressState: MutableState<Any?>, jobState: MutableState<Job?>, screenState: ProfileScreenState,
                        actions: ContentActions, prefix: String, suffix: String, restartState: MutableState<Boolean>, store: ResultRequest,
                        request: SyncResult) {
    jobState.value = scope.launch {
        progressState.value = request.profile
        try {
            val imported = ProfileImporter(actions.notifier.appContext).importProfile(null, request.profile.url, "", screenState.model.nextId().toString(),
                FetchOptions(force = true), { progressState.value = it; Unit })
            if (imported !is SuccessResult) {
                showNotice(actions.notifier, suffix)
                return@launch
            }
            (store.writeTo(SyncResult(request.profile, null, imported.content, true, false, 16)) as? Job)?.join()
            showNotice(actions.notifier, prefix)
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            showFailure(actions.notifier, e, suffix)
        } finally {
            progressState.value = null
            if (jobState.value === coroutineContext[Job]) jobState.value = null
        }
    }
}

/** importProfiles with version A's marker: onMark gets the whole list before the fetches start; the rest as importProfiles. */
suspend fun importProfiles(
    profiles: List<*>,
    importer: ProfileImporter,
    store: CacheDirHolder,
    requestFor: (Any?) -> Any?,
    onMark: (Any?) -> Any?,
    onStart: (MihomoProfileState, Int, Int) -> Any?,
    onProgress: (Any?, Any?) -> Any?,
    onResult: (Any?, Any?, Any?) -> Any?,
): SyncOutcome {
    @Suppress("UNCHECKED_CAST")
    val list = profiles as List<MihomoProfileState>
    onMark(list)
    return importProfiles(list, importer, store, requestFor, onResult, onStart, onProgress)
}

/** The batch import's marks (kind 13): the profiles under import join markedIds and markedState, and callbackFlag says marks were made. */
class ProfileMarker(private val callbackFlag: Ref.BooleanRef, private val markedIds: LinkedHashSet<Any?>,
                    private val markedState: MutableState<Set<Any?>>, kind: Int) : (Any?) -> Any? {
    init {
        check(kind == 13) { "Unknown marker kind $kind" }
    }

    override fun invoke(profiles: Any?): Any? {
        val ids = (profiles as List<*>).map { (it as MihomoProfileState).profileId }
        markedIds.addAll(ids)
        callbackFlag.element = true
        markedState.value = markedState.value + ids
        return Unit
    }
}

/**
 * The batch import's progress in progressState: kind 7 as a profile's fetch starts (position and
 * count, with the done count of done), kind 5 as the fetch reports (its ProfileUpdate).
 */
class ProgressUpdater(private val kind: Int, private val done: Ref.IntRef, private val progressState: MutableState<Any?>) :
    (MihomoProfileState, Int, Int) -> Any?, (Any?, Any?) -> Any? {
    init {
        check(kind == 7 || kind == 5) { "Unknown progress kind $kind" }
    }

    override fun invoke(profile: MihomoProfileState, position: Int, count: Int): Any? {
        progressState.value = ImportProgress(profile, position, count, synchronized(done) { done.element })
        return Unit
    }

    override fun invoke(profile: Any?, update: Any?): Any? {
        progressState.value = update
        return Unit
    }
}

/** Where a batch import is: the profile whose fetch started, its 1-based position of count, and how many are done. */
data class ImportProgress(val profile: MihomoProfileState, val position: Int, val count: Int, val done: Int)

/**
 * The batch import's result of one profile (importProfiles' onResult): counted as done, as
 * updated (its id into updatedIds) or failed, then handed to store as (profile, Result, time);
 * the notices and progress are SyncTask's own.
 */
@Suppress("UNUSED_PARAMETER")
class ProfileImportHandler(private val done: Ref.IntRef, actions: ContentActions, private val store: ResultRequest,
                           private val updatedIds: LinkedHashSet<Int>, private val updated: Ref.IntRef, private val failed: Ref.IntRef,
                           progressState: MutableState<Any?>) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(profile: Any?, result: Any?, time: Any?): Any? {
        synchronized(done) {
            done.element++
            if ((result as Result<*>).isSuccess) {
                updated.element++
                updatedIds.add((profile as MihomoProfileState).profileId)
            } else {
                failed.element++
            }
        }
        return store.writeTo(Triple(profile, result, time))
    }
}

/** Shows message through the notifier (showNotice), as version A's suspending show. */
suspend fun ErrorNotifier.show(message: String) = showNotice(this, message)

/** Shows error through the notifier (showFailure), fallback when it has no message. */
suspend fun ErrorNotifier.showError(error: Throwable, fallback: String?) = showFailure(this, error, fallback)
