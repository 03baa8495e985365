/*
 * Runs one of several short coroutine bodies per instance, each a resumable state machine inside
 * invokeSuspend. invoke asks create for a fresh copy that carries only the captured inputs, then
 * starts that copy at step 0, so repeated calls never share progress. Before each suspending call
 * a body saves its live locals into slot0..slot3 and sets stateLabel; on resume it reads them back
 * and continues from that step. The bodies forward channel events, dispatch queued elements, run a
 * broadcast command under a lock, delete a profile, load previews and documents on the IO
 * dispatcher, report results, and run actions under a semaphore or a cancelling mutex.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import features.automation.BroadcastControlReceiver
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.milliseconds
import java.util.concurrent.CancellationException

/**
 * Several coroutine bodies share this class; [caseId] selects the body and the slots hold
 * the values it captured. slot0..slot3 double as storage across suspension points.
 */
@Suppress("UNCHECKED_CAST")
class ActionCoroutine(
    var slot0: Any?,
    var slot1: Any?,
    var slot2: Any?,
    var slot3: Any?,
    val slot4: Any?,
    val slot5: Any?,
    completion: Continuation?,
    val caseId: Int,
) : SuspendLambda(2, completion), TwoArgAction {

    /**
     * Resume point of the running body: 0 on a fresh instance and raised just before each
     * suspending call. A body that sees a value it does not use reports an illegal state and
     * returns null.
     */
    var stateLabel = 0

    /**
     * Used only for case 5. The parameter order differs from the slot order: deferred goes to
     * slot0, host to slot1, message to slot2, dialogState to slot3, busyState to slot4 and action
     * to slot5. That is why create passes slot5 as the action.
     */
    constructor(
        deferred: CompletableDeferred<*>,
        action: Function1<Any?, Any?>,
        host: ContentActions,
        message: String,
        dialogState: MutableState<Boolean>,
        busyState: MutableState<Boolean>,
        completion: Continuation?,
    ) : this(deferred, host, message, dialogState, busyState, action, completion, 5)

    /**
     * Used only for the mutex case. The ProxyAction goes to slot4 and the action to slot5; slots
     * 0–3 start null, and create then puts the invoke argument into slot3.
     */
    constructor(mutex: ProxyAction, action: Function1<Any?, Any?>, completion: Continuation?) :
        this(null, null, null, null, mutex, action, completion, 11)

    /**
     * Leaves slots 0–2 null. Cases 2 and 9 use this form, because their bodies use those slots
     * only as scratch storage across suspensions.
     */
    constructor(slot3: Any?, slot4: Any?, slot5: Any?, completion: Continuation?, caseId: Int) :
        this(null, null, null, slot3, slot4, slot5, completion, caseId)

    /**
     * Leaves slot0 and slot1 null. Cases 1 and 10 use this form, and their create step then stores
     * the invoke argument in slot1.
     */
    constructor(
        slot2: Any?,
        slot3: Any?,
        slot4: Any?,
        slot5: Any?,
        completion: Continuation?,
        caseId: Int,
    ) : this(null, null, slot2, slot3, slot4, slot5, completion, caseId)

    /**
     * Leaves only slot0 null. Cases 0, 3, 4 and 7 use this form, since their inputs sit in slots
     * 1–5 and slot0 is scratch.
     */
    constructor(
        slot1: Any?,
        slot2: Any?,
        slot3: Any?,
        slot4: Any?,
        slot5: Any?,
        completion: Continuation?,
        caseId: Int,
    ) : this(null, slot1, slot2, slot3, slot4, slot5, completion, caseId)

    /**
     * The first argument reaches create as its value, but only cases 1, 10 and the mutex case keep
     * it. The copy is started with Unit. The return value is either the body's own result or the
     * suspension marker, in which case completion later receives the result.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(SuspendLambda.adapt(completion), scope) as ActionCoroutine).invokeSuspend(Result.success(Unit))

    /**
     * Builds a new instance bound to completion that carries only the captured inputs, so each run
     * has its own stateLabel and scratch slots while this instance stays untouched. A slot whose
     * content does not match a cast below throws ClassCastException here.
     */
    override fun create(completion: Continuation?, value: Any?): Continuation =
        when (caseId) {
            0 -> ActionCoroutine(slot1, slot2, slot3, slot4, slot5, completion, 0)
            // The invoke argument becomes slot1, which the case 1 body reads as the CoroutineScope
            // it launches handlers into.
            1 -> ActionCoroutine(slot2, slot3, slot4, slot5, completion, 1).also { it.slot1 = value }
            2 -> ActionCoroutine(slot3, slot4, slot5, completion, 2)
            3 -> ActionCoroutine(slot1, slot2, slot3, slot4, slot5, completion, 3)
            4 -> ActionCoroutine(slot1, slot2, slot3, slot4, slot5, completion, 4)
            // Each slot is cast back to its constructor parameter type, and the slots are
            // re-ordered so every one lands where it started.
            5 -> ActionCoroutine(
                slot0 as CompletableDeferred<*>,
                slot5 as Function1<Any?, Any?>,
                slot1 as ContentActions,
                slot2 as String,
                slot3 as MutableState<Boolean>,
                slot4 as MutableState<Boolean>,
                completion,
            )
            // Cases 6 and 8 copy all six slots because their bodies read slot0 as an input, not as
            // scratch.
            6 -> ActionCoroutine(slot0, slot1, slot2, slot3, slot4, slot5, completion, 6)
            7 -> ActionCoroutine(slot1, slot2, slot3, slot4, slot5, completion, 7)
            8 -> ActionCoroutine(slot0, slot1, slot2, slot3, slot4, slot5, completion, 8)
            // Only the semaphore, key and action in slots 3–5 carry over.
            9 -> ActionCoroutine(slot3, slot4, slot5, completion, 9)
            // The invoke argument becomes slot1; the body clears that slot again before calling
            // its action.
            10 -> ActionCoroutine(slot2, slot3, slot4, slot5, completion, 10).also { it.slot1 = value }
            else -> ActionCoroutine(slot4 as ProxyAction, slot5 as Function1<Any?, Any?>, completion).also { it.slot3 = value }
        }

    /**
     * Every body starts by reading stateLabel. throwOnFailure rethrows the exception of a failed
     * resume before the value is used, so a failure from an awaited call surfaces at the step that
     * awaited it.
     */
    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        // The raw result: the value, or kotlin's failure form of the exception.
        val result: Any? = outcome.exceptionOrNull()?.let { ContinuationChecks.createFailure(it) } ?: outcome.getOrNull()
        // Marker returned by a suspending call that has not finished yet. Each body returns it
        // unchanged, which tells the caller that this same object will be resumed later.
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (caseId) {
            0 -> {
                // Forwards every server event; subscription info also updates the usage refs.
                var iterator: ChannelIterator<Any?>
                var hasNext: Any?
                var resumed: Boolean
                // Step 0 takes a fresh iterator from the channel in slot1. Step 1 resumes after
                // hasNext suspended: it restores the iterator from slot0, and the delivered result
                // is that hasNext answer.
                when (stateLabel) {
                    0 -> {
                        ContinuationChecks.throwOnFailure(result)
                        iterator = (slot1 as Channel<Any?>).iterator()
                        hasNext = null
                        // resumed = true makes the first loop pass skip calling hasNext, because
                        // its answer has already arrived as the resume value.
                        resumed = false
                    }
                    1 -> {
                        iterator = slot0 as ChannelIterator<Any?>
                        ContinuationChecks.throwOnFailure(result)
                        hasNext = result
                        resumed = true
                    }
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    if (!resumed) {
                        // The iterator is saved before the possible suspension so that step 1 can
                        // continue with the same position in the channel.
                        slot0 = iterator
                        stateLabel = 1
                        hasNext = suspend { iterator.hasNext() }.startCoroutineUninterceptedOrReturn(this)
                        if (hasNext === suspended) return suspended
                    }
                    resumed = false
                    // hasNext answers false once the channel is closed and drained, which ends the
                    // body with Unit.
                    if (!(hasNext as Boolean)) return Unit
                    val event = iterator.next() as ServerEvent
                    (slot2 as Ref.ObjectRef<Any?>).element = event.type
                    // Only SubscriptionInfo events fill the usage and info refs in slots 3 and 4.
                    // Every event, of any type, still updates the type ref in slot2 and is passed
                    // to the callback in slot5.
                    if (event.type == ServerEventType.SubscriptionInfo) {
                        val upload = event.upload
                        // A null or negative counter becomes 0: an upload of -5 gives 0, and 2048
                        // stays 2048. The same rule holds for download and total below.
                        val uploadBytes = if (upload == null || upload < 0L) 0L else upload
                        val download = event.download
                        val downloadBytes = if (download == null || download < 0L) 0L else download
                        val total = event.total
                        val totalBytes = if (total == null || total < 0L) 0L else total
                        // A null expireAt leaves 0. A negative one is replaced by 0 before the
                        // division. Any other value is divided by 1000 with integer division, so
                        // 1500 becomes 1 and 999 becomes 0.
                        var expireSeconds = 0L
                        val expire = event.expireAt
                        if (expire != null) {
                            expireSeconds = if (expire >= 0L) expire else expireSeconds
                            expireSeconds /= 1000L
                        }
                        (slot3 as Ref.ObjectRef<Any?>).element = SubscriptionUsage(uploadBytes, downloadBytes, totalBytes, expireSeconds)
                        (slot4 as Ref.ObjectRef<Any?>).element = event.info
                    }
                    (slot5 as Function1<Any?, Any?>).invoke(event)
                }
            }
            1 -> {
                // Launches a handler for each element, preferring the newest one already queued.
                val queue = slot2 as Channel<Any?>
                var iterator: ChannelIterator<Any?>
                val scope: CoroutineScope
                var hasNext: Any?
                var resumed: Boolean
                // Step 0 reads the scope from slot1 and opens the queue's iterator. Step 1
                // restores both after hasNext suspended and treats the resume value as its answer.
                when (stateLabel) {
                    0 -> {
                        ContinuationChecks.throwOnFailure(result)
                        scope = slot1 as CoroutineScope
                        iterator = queue.iterator()
                        hasNext = null
                        resumed = false
                    }
                    1 -> {
                        iterator = slot0 as ChannelIterator<Any?>
                        scope = slot1 as CoroutineScope
                        ContinuationChecks.throwOnFailure(result)
                        hasNext = result
                        resumed = true
                    }
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    if (!resumed) {
                        // Both scope and iterator are saved before the possible suspension,
                        // because step 1 needs them to keep looping.
                        slot1 = scope
                        slot0 = iterator
                        stateLabel = 1
                        hasNext = suspend { iterator.hasNext() }.startCoroutineUninterceptedOrReturn(this)
                        if (hasNext === suspended) return suspended
                    }
                    resumed = false
                    if (!(hasNext as Boolean)) return Unit
                    val element = iterator.next()
                    // tryReceive takes the next queued element without waiting, if there is one.
                    // With A, B and C queued, next() yields A, tryReceive yields B and a handler
                    // starts for B. The following round takes C, finds nothing more queued and
                    // starts a handler for C, so A gets no handler.
                    val latest = queue.tryReceive().getOrNull()
                    val value = latest ?: element
                    // The loop goes on as soon as this call returns. Each handler is an
                    // EventCoroutine built from the chosen element and slots 3–5.
                    ScaffoldHelper.launch(
                        scope,
                        null,
                        null,
                        EventCoroutine(value, slot3 as EventTarget, slot4 as MutableState<*>, slot5 as MutableState<*>, null, 4),
                        3,
                    )
                }
            }
            // Runs a ControlCommand while holding BroadcastControlReceiver.lock, then calls finish
            // on the broadcast's PendingResult. finish is also called when the body ends with an
            // exception, but not while the body is only suspended.
            2 -> {
                val command = slot3 as ControlCommand
                val pendingResult = slot4 as BroadcastReceiver.PendingResult
                val label = stateLabel
                if (label != 0 && label != 1 && label != 2) {
                    Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Only a fresh run checks the result here. Steps 1 and 2 check it after restoring
                // their locals.
                if (label == 0) ContinuationChecks.throwOnFailure(result)
                try {
                    val lock: Mutex
                    lateinit var target: ControlCommand
                    var context: Context? = null
                    when (label) {
                        0 -> {
                            val receiverLock = BroadcastControlReceiver.lock
                            context = slot5 as Context
                            // The lock, the context and the command are stored before lock may
                            // suspend, so that step 1 can rebuild them.
                            slot0 = receiverLock
                            slot1 = context
                            slot2 = command
                            stateLabel = 1
                            if (suspend { receiverLock.lock(null) }.startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                            lock = receiverLock
                            target = command
                        }
                        1 -> {
                            target = slot2 as ControlCommand
                            context = slot1 as Context
                            lock = slot0 as Mutex
                            ContinuationChecks.throwOnFailure(result)
                        }
                        else -> lock = slot0 as Mutex
                    }
                    // The command runs while holding the receiver's lock.
                    try {
                        if (label == 2) {
                            ContinuationChecks.throwOnFailure(result)
                        } else {
                            // context is non-null on this branch because steps 0 and 1 both set
                            // it, and step 2 never reaches here.
                            val executor = ControlExecutor(context!!)
                            slot0 = lock
                            // After the lock is taken, only the lock needs to outlive the
                            // suspension in execute, so the context and the command slots are
                            // cleared.
                            slot1 = null
                            slot2 = null
                            stateLabel = 2
                            if (executor.execute(target, this) === suspended) return suspended
                        }
                    } catch (e: Throwable) {
                        // The lock is released before any failure of execute is rethrown, so the
                        // next command is not left waiting on it.
                        lock.unlock(null)
                        throw e
                    }
                    lock.unlock(null)
                } catch (e: Throwable) {
                    try {
                        // Cancellation is rethrown, but only after the inner catch has called
                        // finish. Any other failure is logged and swallowed, so the body still
                        // calls finish below and returns Unit.
                        if (e is CancellationException) throw e
                        AppLog.error("BroadcastControl", "Broadcast control " + command.action + " failed unexpectedly", e)
                    } catch (e1: Throwable) {
                        pendingResult.finish()
                        throw e1
                    }
                }
                pendingResult.finish()
                return Unit
            }
            3 -> {
                // Deletes a profile and drops it from the shown list.
                val id = (slot2 as ProfileEntry).id
                val host = slot1 as FeatureViewModel
                val label = stateLabel
                // Step 2 means the error has already been shown, so the body goes straight to
                // clearing the flag.
                if (label == 2) {
                    ContinuationChecks.throwOnFailure(result)
                } else {
                    val outcome: Any?
                    if (label == 0) {
                        ContinuationChecks.throwOnFailure(result)
                        val store = host.profileStore
                        stateLabel = 1
                        // The delete call takes the id read from the ProfileEntry in slot2. When
                        // it resumes later, step 1 unwraps the delivered Outcome into its value.
                        outcome = store.delete(id, this)
                        if (outcome === suspended) return suspended
                    } else if (label == 1) {
                        ContinuationChecks.throwOnFailure(result)
                        outcome = (result as Outcome).value
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val listState = slot3 as MutableState<ProfileListState>
                    // The shown list is changed only when the outcome is not a Failure2.
                    if (outcome !is Failure2) {
                        androidx.compose.runtime.snapshots.Snapshot.current
                        var value = listState.value
                        val page = value.page
                        val remaining = ArrayList<Any?>()
                        // Every entry whose id differs from the deleted id is kept. With ids [1,
                        // 2, 2, 3] and id 2 deleted, remaining is [1, 3] and removed is 2.
                        for (item in page.items) {
                            if ((item as ProfileEntry).id != id) {
                                remaining.add(item)
                            }
                        }
                        val removed = page.items.size - remaining.size
                        // A new state is built only when something was removed. A known total
                        // drops by the removed count and is clamped at 0, so a total of 1 with 2
                        // removed becomes 0. A null total stays null.
                        if (removed != 0) {
                            var newTotal: Int? = null
                            val total = value.totalCount
                            if (total != null) {
                                val count = total.toInt() - removed
                                newTotal = if (count < 0) 0 else count
                            }
                            value = ProfileListState.copyOf(value, newTotal, ProfilePage.copyOf(page, remaining), null, null, false, 478)
                        }
                        listState.value = value
                    }
                    val message = slot4 as String
                    // When the outcome carries an error, the notifier shows it together with the
                    // message from slot4. The outcome is kept in slot0 while this step is
                    // suspended.
                    val error = ResultUtils.exceptionOrNull(outcome)
                    if (error != null) {
                        val notifier = host.notifier
                        slot0 = outcome
                        stateLabel = 2
                        if (notifier.showError(error, message, this) === suspended) return suspended
                    }
                }
                androidx.compose.runtime.snapshots.Snapshot.current
                (slot5 as MutableState<Boolean>).value = false
                return Unit
            }
            4 -> {
                // Loads a preview off the main thread; file sources wait briefly first.
                val source = slot1 as SourceType
                var preview = slot4 as MutableState<ContentPreview?>
                val fileSource = SourceType.File
                when (stateLabel) {
                    0 -> {
                        ContinuationChecks.throwOnFailure(result)
                        // If the flag in slot3 is false, the preview is cleared and nothing is
                        // loaded.
                        if (!(slot3 as MutableState<Boolean>).value) {
                            preview.value = null
                            return Unit
                        }
                        // File sources wait 350 ms before loading. Other sources load at once.
                        if (source == fileSource) {
                            val wait = 350L.milliseconds
                            stateLabel = 1
                            if (CoroutineHelpers.delay(wait, this) === suspended) return suspended
                        }
                    }
                    // After the delay resumes, the body falls through to loading the preview.
                    1 -> ContinuationChecks.throwOnFailure(result)
                    2 -> {
                        // Step 2 restores the preview state and stores the loaded preview that
                        // arrived as the resume value.
                        preview = slot0 as MutableState<ContentPreview?>
                        ContinuationChecks.throwOnFailure(result)
                        preview.value = result as ContentPreview
                        return Unit
                    }
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A file source takes its path from the DocumentRef in slot2. Any other source
                // uses the current text of the state in slot5.
                val path = if (source == fileSource) (slot2 as DocumentRef).path() else (slot5 as MutableState<String>).value
                val dispatcher = IoDispatcher.INSTANCE
                // The loading work runs inside withContext on IoDispatcher. The result is written
                // to the preview state after control returns from that call.
                val block = PreviewCoroutine(path, null, 1)
                slot0 = preview
                stateLabel = 2
                val loaded = suspend { withContext(dispatcher, block as suspend CoroutineScope.() -> Any?) }.startCoroutineUninterceptedOrReturn(this)
                if (loaded === suspended) return suspended
                preview.value = loaded as ContentPreview
                return Unit
            }
            // Awaits the deferred in slot0. On success it passes a SuccessEvent to the callback in
            // slot5 and clears the dialog flag in slot3. On an OperationError it shows the error
            // with the message from slot2. The busy flag in slot4 is cleared at the end, and also
            // when a failure or cancellation is rethrown.
            5 -> {
                val busy = slot4 as MutableState<Boolean>
                val label = stateLabel
                if (label == 0) {
                    ContinuationChecks.throwOnFailure(result)
                } else if (label != 1 && label != 2) {
                    Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    if (label == 2) {
                        ContinuationChecks.throwOnFailure(result)
                    } else {
                        var outcome: Any?
                        if (label == 0) {
                            val deferred = slot0 as CompletableDeferred<*>
                            stateLabel = 1
                            // If await suspends, step 1 receives the awaited result as its resume
                            // value.
                            outcome = suspend { deferred.await() }.startCoroutineUninterceptedOrReturn(this)
                            if (outcome === suspended) return suspended
                        } else {
                            ContinuationChecks.throwOnFailure(result)
                            outcome = result
                        }
                        val operation = outcome as OperationResult
                        if (operation is OperationSuccess) {
                            (slot5 as Function1<Any?, Any?>).invoke(SuccessEvent(operation, 3))
                            (slot3 as MutableState<Boolean>).value = false
                        } else {
                            // Only the two known result kinds are handled. Any other
                            // OperationResult throws here, which still clears the busy flag.
                            if (operation !is OperationError) throw NoWhenBranchMatchedException()
                            val notifier = (slot1 as ContentActions).notifier
                            val error = operation.error
                            val message = slot2 as String
                            // After showError resumes, step 2 has nothing left to do except clear
                            // the busy flag.
                            stateLabel = 2
                            if (notifier.showError(error, message, this) === suspended) return suspended
                        }
                    }
                } catch (e: Throwable) {
                    busy.value = false
                    throw e
                }
                busy.value = false
                return Unit
            }
            // Shows a summary message, built from the template in slot1 and three counts, through
            // the notifier of the FeatureViewModel in slot0.
            6 -> {
                when (stateLabel) {
                    0 -> {
                        ContinuationChecks.throwOnFailure(result)
                        val notifier = (slot0 as FeatureViewModel).notifier
                        val template = slot1 as String
                        // skippedCount is the size of the list in slot4 minus the counter in
                        // slot5: with 10 entries and a counter of 7, it is 3.
                        val counts = arrayOf(
                            Pair("profileCount", (slot2 as Ref.IntRef).element),
                            Pair("failedCount", (slot3 as Ref.IntRef).element),
                            Pair("skippedCount", (slot4 as ArrayList<*>).size - (slot5 as Ref.IntRef).element),
                        )
                        val message = Templates.format(template, counts)
                        stateLabel = 1
                        if (notifier.showMessage(message, this) === suspended) return suspended
                    }
                    1 -> ContinuationChecks.throwOnFailure(result)
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Loads a document on IoDispatcher and stores it in the state in slot3. The loading
            // flag in slot2 is true while the load runs and is set back to false on success and on
            // every failure path.
            7 -> {
                var document = slot3 as MutableState<LoadedDocument?>
                val loading = slot2 as MutableState<Boolean>
                var loaded: Any? = null
                when (stateLabel) {
                    0 -> {
                        ContinuationChecks.throwOnFailure(result)
                        // The flag is raised and any earlier document is cleared before the load
                        // starts.
                        loading.value = true
                        document.value = null
                        val path = (slot1 as MihomoCodeEditorState).text()
                        try {
                            val dispatcher = IoDispatcher.INSTANCE
                            // The load is built from the ContentActions in slot4, the profile
                            // state in slot5 and the text read from the editor state.
                            val block = DocumentLoadCoroutine(slot4 as ContentActions, slot5 as MihomoProfileState, path, null, 8)
                            slot0 = document
                            stateLabel = 1
                            loaded = suspend { withContext(dispatcher, block as suspend CoroutineScope.() -> Any?) }.startCoroutineUninterceptedOrReturn(this)
                            if (loaded === suspended) return suspended
                        } catch (e: Throwable) {
                            // A failure before or during the start of the load lowers the flag
                            // before it is rethrown.
                            loading.value = false
                            throw e
                        }
                    }
                    1 -> {
                        // Step 1 restores the document state and takes the loaded value from the
                        // resume result, lowering the flag if that result is a failure.
                        document = slot0 as MutableState<LoadedDocument?>
                        try {
                            ContinuationChecks.throwOnFailure(result)
                            loaded = result
                        } catch (e: Throwable) {
                            loading.value = false
                            throw e
                        }
                    }
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    // A value that is not a LoadedDocument also lowers the flag before the
                    // exception escapes.
                    document.value = loaded as LoadedDocument
                } catch (e: Throwable) {
                    loading.value = false
                    throw e
                }
                loading.value = false
                return Unit
            }
            // Passes the ViewModel, the form, the three states and the name from slot0 to
            // EditActions.submit, then finishes with Unit once that call has completed.
            8 -> {
                when (stateLabel) {
                    0 -> {
                        ContinuationChecks.throwOnFailure(result)
                        val host = slot1 as FeatureViewModel
                        val form = slot2 as EditorForm
                        val firstState = slot3 as MutableState<*>
                        val secondState = slot4 as MutableState<*>
                        val thirdState = slot5 as MutableState<*>
                        val name = slot0 as String
                        stateLabel = 1
                        if (EditActions.submit(host, form, firstState, secondState, thirdState, name, this) === suspended) return suspended
                    }
                    1 -> ContinuationChecks.throwOnFailure(result)
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            9 -> {
                // Runs the action under a permit and pairs the key with its outcome.
                val key = slot4 as String
                val label = stateLabel
                val semaphore: Semaphore
                lateinit var action: TwoArgAction
                lateinit var name: String
                when (label) {
                    0 -> {
                        ContinuationChecks.throwOnFailure(result)
                        val pool = slot3 as Semaphore
                        val pendingAction = slot5 as TwoArgAction
                        // The semaphore, the action and the key are saved before acquire may
                        // suspend.
                        slot0 = pool
                        slot1 = pendingAction
                        slot2 = key
                        stateLabel = 1
                        if (suspend { pool.acquire() }.startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                        semaphore = pool
                        action = pendingAction
                        name = key
                    }
                    1 -> {
                        name = slot2 as String
                        action = slot1 as TwoArgAction
                        semaphore = slot0 as Semaphore
                        ContinuationChecks.throwOnFailure(result)
                    }
                    // Step 2 only needs the semaphore, because the action's result arrives as the
                    // resume value.
                    2 -> semaphore = slot0 as Semaphore
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                var value: Any?
                try {
                    try {
                        val invoked: Any?
                        if (label == 2) {
                            ContinuationChecks.throwOnFailure(result)
                            invoked = result
                        } else {
                            slot0 = semaphore
                            // Once the permit is held, only the semaphore has to survive the
                            // action's suspension.
                            slot1 = null
                            slot2 = null
                            stateLabel = 2
                            // The action receives the key. Its result is an Outcome that is
                            // unwrapped just below.
                            invoked = action.invoke(name, this)
                            if (invoked === suspended) return suspended
                        }
                        value = (invoked as Outcome).value
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        value = Failure2(e)
                    }
                } catch (e: Throwable) {
                    // The permit is released before any escaping exception is rethrown, including
                    // cancellation.
                    semaphore.release()
                    throw e
                }
                // On normal completion the permit is released once, and the key is returned paired
                // with its outcome.
                semaphore.release()
                return Pair(key, Outcome(value))
            }
            10 -> {
                // Marks the selection as pending, completes the deferred with the result and clears the mark.
                val selection = slot4 as ProviderSelection
                val uiState = (slot2 as ProviderViewModel).uiState
                val label = stateLabel
                val deferred: CompletableDeferred<Any?>
                var invoked: Any? = null
                when (label) {
                    0 -> {
                        ContinuationChecks.throwOnFailure(result)
                        var current: Any?
                        var updated: ProviderUiState
                        // A compare-and-set loop that rereads and retries until no other writer
                        // changed uiState in between. It keeps the providers and the error message
                        // and sets the selection.
                        do {
                            current = uiState.value
                            updated = ProviderUiState((current as ProviderUiState).providers, selection, current.errorMessage)
                        } while (!uiState.compareAndSet(current, updated))
                        deferred = slot3 as CompletableDeferred<Any?>
                    }
                    // Step 1 restores the deferred. The action's result arrives as the resume
                    // value and is checked for failure inside the try below.
                    1 -> {
                        deferred = slot0 as CompletableDeferred<Any?>
                        invoked = result
                    }
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    var outcome: Any?
                    try {
                        if (label == 1) {
                            ContinuationChecks.throwOnFailure(result)
                        } else {
                            val action = slot5 as Function1<Any?, Any?>
                            // The slot holding the invoke argument is cleared, and the deferred is
                            // kept across the action's suspension.
                            slot1 = null
                            slot0 = deferred
                            stateLabel = 1
                            invoked = action.invoke(this)
                            if (invoked === suspended) return suspended
                        }
                        outcome = invoked as ProviderResult
                    } catch (e: Throwable) {
                        outcome = Failure2(e)
                    }
                    // The deferred is completed with an Outcome holding either the ProviderResult
                    // or the Failure2.
                    deferred.complete(Outcome(outcome))
                } catch (e: Throwable) {
                    // If completing throws, the selection is still released through the same
                    // compare-and-set retry loop before the exception is rethrown.
                    var state: Any?
                    do {
                        state = uiState.value
                    } while (!uiState.compareAndSet(state, ProviderViewModel.releaseSelection(state as ProviderUiState, selection)))
                    throw e
                }
                // On the normal path, releaseSelection is applied through the same compare-and-set
                // retry loop.
                var state: Any?
                do {
                    state = uiState.value
                } while (!uiState.compareAndSet(state, ProviderViewModel.releaseSelection(state as ProviderUiState, selection)))
                return Unit
            }
            else -> {
                // Mutually exclusive run: a new run cancels the previous one and waits for the lock.
                var mutex = slot4 as ProxyAction
                val label = stateLabel
                lateinit var lock: Mutex
                lateinit var entry: MutationEntry
                lateinit var action: Function1<Any?, Any?>
                when (label) {
                    0 -> {
                        ContinuationChecks.throwOnFailure(result)
                        val scope = slot3 as CoroutineScope
                        // The Job of the scope in slot3 identifies this run. The !! throws if that
                        // context has no Job.
                        val element = scope.coroutineContext[Job]!!
                        // The entry records this run's job so that a later run can cancel it.
                        entry = MutationEntry(element)
                        val current = mutex.current
                        acquired@ while (true) {
                            val previous = current.get() as MutationEntry?
                            if (previous != null) {
                                val priority = androidx.compose.foundation.MutatePriority.Default
                                if (priority.compareTo(priority) < 0) {
                                    throw CancellationException("Current mutation had a higher priority")
                                }
                            }
                            do {
                                // The new entry replaces the current one only if the current one
                                // is still the entry that was just read. If another run changed
                                // it, the inner loop exits and the outer loop reads again.
                                if (current.compareAndSet(previous, entry)) {
                                    if (previous != null) {
                                        // The run being replaced is cancelled before this run
                                        // waits for the lock. That run keeps the lock until it
                                        // ends, so this run starts only after it has finished.
                                        previous.job.cancel(CancellationException("Mutation interrupted"))
                                    }
                                    val mutexLock = mutex.lock
                                    val block = slot5 as Function1<Any?, Any?>
                                    // The entry, the lock, the action and the mutex are saved
                                    // before lock may suspend.
                                    slot3 = entry
                                    slot0 = mutexLock
                                    slot1 = block
                                    slot2 = mutex
                                    stateLabel = 1
                                    if (suspend { mutexLock.lock(null) }.startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                                    lock = mutexLock
                                    action = block
                                    break@acquired
                                }
                            } while (current.get() === previous)
                        }
                    }
                    1 -> {
                        mutex = slot2 as ProxyAction
                        action = slot1 as Function1<Any?, Any?>
                        lock = slot0 as Mutex
                        entry = slot3 as MutationEntry
                        ContinuationChecks.throwOnFailure(result)
                    }
                    // In step 2 the mutex sits in slot1, not slot2, because the slots are laid out
                    // again before the action is called.
                    2 -> {
                        mutex = slot1 as ProxyAction
                        lock = slot0 as Mutex
                        entry = slot3 as MutationEntry
                    }
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                var value: Any?
                try {
                    try {
                        if (label == 2) {
                            ContinuationChecks.throwOnFailure(result)
                            value = result
                        } else {
                            slot3 = entry
                            slot0 = lock
                            slot1 = mutex
                            slot2 = null
                            stateLabel = 2
                            // The action's value becomes the result of the whole run.
                            value = action.invoke(this)
                            if (value === suspended) return suspended
                        }
                    } catch (e: Throwable) {
                        val current = mutex.current
                        // On failure, the current entry is cleared only while it is still this
                        // run's entry. A newer entry that has already replaced it is left in
                        // place.
                        while (!current.compareAndSet(entry, null) && current.get() === entry) {
                        }
                        throw e
                    }
                    // On success, the entry is removed in the same way, under the same condition.
                    val current = mutex.current
                    do {
                        if (current.compareAndSet(entry, null)) {
                            break
                        }
                    } while (current.get() === entry)
                } catch (e: Throwable) {
                    // The mutex lock is released before any failure is rethrown.
                    lock.unlock(null)
                    throw e
                }
                // The lock is released once, and the action's value is then returned to the
                // caller.
                lock.unlock(null)
                return value
            }
        }
    }
}
