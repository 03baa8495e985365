/*
 * Runs one of many suspend bodies, chosen by caseIndex, from a single continuation class that also
 * serves as a two-argument lambda. create copies the captured slots into a fresh task for the same
 * case, invoke builds that task with its receiver and starts it through u(Unit), and invokeSuspend
 * feeds each later resume back into u. Inside u each case reads its values from first through
 * fourth, writes back whatever it must keep across a suspension, and sets label just before a call
 * that may suspend. A task must be started through invoke before it is resumed, because a label
 * that a case does not expect ends in illegalState. The bodies cover core file publishing,
 * clipboard copies followed by a notifier message, pager and animation steps, a shared-flow
 * sharing loop, a locked VPN stop and library lambdas started through LibraryLambdas.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import android.view.ScrollCaptureCallback
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.platform.PlatformTextInputModifierNode
import androidx.compose.ui.platform.PlatformTextInputSession
import androidx.compose.ui.text.input.PlatformTextInputService
import androidx.compose.ui.unit.IntRect
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.sync.Mutex
import app.MainActivity
import engine.vpn.AsteriskVpnService
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.function.Consumer
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.room.RoomDatabase
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.asterisk.zcc.ameta.R

/**
 * Suspend bodies selected by [caseIndex]. Captured values and spilled locals
 * live in [first], [second], [third] and [fourth]; [label] is the resume point.
 */
@Suppress("UNCHECKED_CAST")
class CoroutineTask : SuspendLambda, TwoArgAction {
    /**
     * Resume point of the running body. It is 0 before the first step, and each case sets it to
     * the number of its next resume just before a call that may suspend. A resume with a label
     * that the case does not list raises illegalState, so a write to it anywhere else would send
     * the next resume to the wrong step.
     */
    @JvmField
    var label: Int = 0
    /**
     * Chosen once in a constructor and never changed. The first constructor fixes it at 23, and
     * every other constructor takes it as index. u, create and invoke all branch on it, and create
     * builds each copy with the same number, so the copy runs the same body.
     */
    @JvmField
    val caseIndex: Int
    /**
     * Holds the first of four captured values, or the receiver that create stores for cases 0, 5,
     * 7, 9, 13, 20 and 28. Bodies also park locals here across a suspension: case 26 keeps its
     * state here and case 24 its IPv4 result.
     */
    @JvmField
    var first: Any? = null
    /**
     * Third slot: the first of two captured values, the second of three or the third of four. Case
     * 24 keeps its receiver scope here, and case 5 keeps its mutex here while the lock is pending.
     */
    @JvmField
    var third: Any? = null
    /**
     * The only slot that is fixed at construction. Every constructor writes its last captured
     * value here, so u and create can read it at any label without a body having moved it.
     */
    @JvmField
    val fourth: Any?
    @JvmField
    var second: Any? = null

    /**
     * Builds the case 23 task. Unlike the four-value constructor, it puts the owner in first, the
     * callback in second, the controller in third and the UI in fourth. create's case 23 passes
     * its slots back in this same order, so each value keeps its slot in the copy.
     */
    constructor(owner: LifecycleOwner?, controller: AppComponent?, ui: ControllerUi?, callback: Function1<Any?, Any?>?, completion: Continuation?) : super(2, completion) {
        caseIndex = 23
        first = owner
        third = controller
        fourth = ui
        second = callback
    }

    /**
     * Case 27 casts first to an EventHub and collects its events with an EventCollector made from
     * the strings in second and third and the notifier in fourth. A direct return from the
     * collection and a resume at label 1 both go on to unreachable(), so the body never returns a
     * result of its own.
     */
    private fun publishEvents(result: Any?): Any? {
        if (this.label != 0) {
            if (this.label != 1) {
                ThrowHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            jz1.D(result)
            ThrowHelper.unreachable()
            return null
        }
        jz1.D(result)
        // The events are read from the hub once, before label is set, so a resume never reads
        // first again.
        val events = (first as EventHub).events
        val collector = EventCollector(second as String?, third as String?, fourth as ErrorNotifier?, 9)
        this.label = 1
        // The hub's events are a shared flow, whose collection only ends by cancellation.
        if ((suspend { events.collect(collector) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        ThrowHelper.unreachable()
        return null
    }

    /**
     * Room's transaction body (the block RoomDatabase.withTransaction runs on the thread it took
     * from the transaction executor): the block runs in a context made of the receiver's
     * dispatcher, a transaction element and the database's transaction id, and the waiting
     * continuation receives its result. The context is private to Room, so the body is Room's own
     * compiled lambda, started through [LibraryLambdas] with the same captured values.
     */
    private fun runInTransaction(result: Any?): Any? {
        // Label 1 marks the resume after the library lambda suspended, and that resume checks the
        // result and returns Unit. A lambda that completes without suspending hands its own return
        // value straight back from the invoke call below.
        if (this.label != 0) {
            if (this.label != 1) {
                ThrowHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            jz1.D(result)
            return Unit
        }
        jz1.D(result)
        // The receiver scope, database, waiting continuation and block sit in first through fourth
        // in the order that create's case 28 stored them: the scope as the receiver in first, and
        // the other three through the three-value constructor.
        val scope = first as CoroutineScope?
        val database = second as RoomDatabase?
        val continuation = third as CancellableContinuation<*>?
        val block = fourth as Function2<*, *, *>?
        this.label = 1
        // This task is passed as the continuation, so when the transaction body suspends, its
        // resume comes back through invokeSuspend into this case at label 1.
        return LibraryLambdas.invoke(LibraryLambdas.ROOM_TRANSACTION, scope, this, database, continuation, block)
    }

    /**
     * Case 22 copies the per-app proxy list as text, then shows the message in third through the
     * notifier in second. Label 1 resumes after the clipboard step and falls through to the
     * message. Label 2 resumes after the message and returns Unit.
     */
    private fun copyPerAppList(result: Any?): Any? {
        val settingsState = fourth as MutableState<*>
        val suspended = COROUTINE_SUSPENDED
        if (this.label != 0) {
            if (this.label != 1) {
                if (this.label == 2) {
                    jz1.D(result)
                    return Unit
                }
                ThrowHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            jz1.D(result)
        } else {
            jz1.D(result)
            val clipboard = first as Clipboard?
            val packages = (settingsState.value as AppState).proxyAppListSelectedApps
            // Mode 0 maps to blacklist, 1 to whitelist, and any other value to global. For mode 1
            // and packages [a, b, a] the text is "mode=whitelist\na\nb", because distinct keeps
            // the first of each repeated name.
            val mode = (settingsState.value as AppState).proxyAppListMode
            // The mode line comes first, then each selected package once, in list order.
            val text = (
                listOf("mode=" + (if (mode != 0) (if (mode != 1) "global" else "whitelist") else "blacklist")) +
                    (packages as List<*>).distinct()
                ).joinToString("\n")
            // Label 1 is set before the clipboard call. Whether that call returns at once or
            // resumes later, control then reaches the message step with the same slots.
            this.label = 1
            if (q42.H(clipboard, text) === suspended) {
                return suspended
            }
        }
        // Read only after the copy has finished. second and third still hold the notifier and the
        // message, because nothing in this body clears them.
        val center = second as ErrorNotifier
        val message = third as String?
        this.label = 2
        if (center.showMessage(message, this) === suspended) {
            return suspended
        }
        return Unit
    }

    /**
     * Case 24 picks the first IPv4 entry and the first IPv6 entry of the probe's addresses and
     * creates a Deferred for each through e24.p with the receiver scope. It then awaits them in
     * that order and returns Pair(IPv4 result, IPv6 result). The scope arrives in third as the
     * receiver, and fourth holds the probe.
     */
    private fun probeAddresses(result: Any?): Any? {
        val probe = fourth as NetworkProbe
        val scope = third as CoroutineScope?
        val suspended = COROUTINE_SUSPENDED
        var ipv4Result = result
        val ipv6Task: Deferred<*>
        if (this.label != 0) {
            if (this.label != 1) {
                if (this.label == 2) {
                    val stored = first
                    jz1.D(result)
                    return Pair(stored, result)
                }
                ThrowHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ipv6Task = second as Deferred<*>
            jz1.D(result)
        } else {
            jz1.D(result)
            val ipv4Iterator = (probe.addresses as List<*>).iterator()
            var ipv4Address: ProbeAddress
            // Scans from the start of the list until an entry's family is Ipv4. A list with no
            // such entry ends in Failures.noSuchElement before any Deferred exists. The IPv6 scan
            // below does the same on its own, so the address list needs at least one entry of each
            // family.
            do {
                if (!ipv4Iterator.hasNext()) {
                    Failures.noSuchElement("Collection contains no element matching the predicate.")
                    return null
                }
                ipv4Address = ipv4Iterator.next() as ProbeAddress
            } while (ipv4Address.family != IpFamily.Ipv4)
            val ipv6Iterator = (probe.addresses as List<*>).iterator()
            var ipv6Address: ProbeAddress
            do {
                if (!ipv6Iterator.hasNext()) {
                    Failures.noSuchElement("Collection contains no element matching the predicate.")
                    return null
                }
                ipv6Address = ipv6Iterator.next() as ProbeAddress
            } while (ipv6Address.family != IpFamily.Ipv6)
            // Both Deferreds are created before either is awaited. The first AddressProbeTask gets
            // the IPv4 address and 0, and the second gets the IPv6 address and 1.
            val ipv4Task: Deferred<*> = e24.p(scope, null, AddressProbeTask(probe, ipv4Address, null, 0), 3)
            ipv6Task = e24.p(scope, null, AddressProbeTask(probe, ipv6Address, null, 1), 3)
            // Only the IPv6 Deferred has to survive the first suspension, so it goes to second and
            // the scope slot is cleared.
            third = null
            second = ipv6Task
            this.label = 1
            ipv4Result = (suspend { ipv4Task.await() }).startCoroutineUninterceptedOrReturn(this)
            if (ipv4Result === suspended) {
                return suspended
            }
        }
        third = null
        second = null
        // The IPv4 result moves to first before the second await, because the label 2 resume
        // rebuilds the pair from first and the resumed value.
        first = ipv4Result
        this.label = 2
        val ipv6Result = (suspend { ipv6Task.await() }).startCoroutineUninterceptedOrReturn(this)
        if (ipv6Result === suspended) {
            return suspended
        }
        return Pair(ipv4Result, ipv6Result)
    }

    /**
     * Case 25 takes the mutex from third, runs the task's show() while holding it, and unlocks
     * once the session returns. Label 1 resumes after the lock is taken, and label 2 resumes after
     * the session.
     */
    private fun runLocked(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val mutex: Mutex
        if (this.label != 0 && this.label != 1) {
            if (this.label != 2) {
                ThrowHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            mutex = first as Mutex
            try {
                // A failure resumed from the session step is caught here, so the mutex is unlocked
                // before the failure is rethrown.
                jz1.D(result)
            } catch (e: Throwable) {
                mutex.unlock(null)
                throw e
            }
        } else {
            val task: ControllerTask?
            if (this.label != 0) {
                task = second as ControllerTask?
                mutex = first as Mutex
                // This check sits outside the try below, so a failure resumed from the lock step
                // is rethrown without calling unlock.
                jz1.D(result)
            } else {
                jz1.D(result)
                val lock = third as Mutex
                mutex = lock
                task = fourth as ControllerTask?
                first = mutex
                second = task
                this.label = 1
                if ((suspend { lock.lock(null) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                    return suspended
                }
            }
            // From here until the release, any throwable unlocks the mutex before rethrowing.
            // second is cleared because the task is not needed after the block starts. The task's
            // session runs in a child scope of its own, so the lock is held until every coroutine
            // it started has finished.
            try {
                val session = task as ControllerTask
                first = mutex
                second = null
                this.label = 2
                if ((suspend { coroutineScope { session.show() } }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                mutex.unlock(null)
                throw e
            }
        }
        // Reached on both the direct path and the resumed path after the session, so each run that
        // completes normally unlocks exactly once.
        mutex.unlock(null)
        return Unit
    }

    /**
     * Case 26 reads the settings' resource file source and runs a BackgroundLoad built from the
     * loader's manager and those sources through e24.W with Dispatchers.IO. It then writes the
     * returned value into the state in fourth as a CoreStatus.
     */
    private fun loadCoreStatus(result: Any?): Any? {
        var value = result
        val state: MutableState<Any?>
        if (this.label != 0) {
            if (this.label != 1) {
                ThrowHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            state = first as MutableState<Any?>
            jz1.D(value)
        } else {
            jz1.D(value)
            state = fourth as MutableState<Any?>
            val loader = second as CoreStatusLoader
            // The settings' resource file source decides where the core files are taken from.
            val sources = ((third as MutableState<*>).value as AppState).resourceFileSource
            // The target state goes to first, and the label 1 resume reads it back from there
            // before writing the loaded value.
            first = state
            this.label = 1
            val manager = loader.manager
            val loaded = e24.W(Dispatchers.IO, BackgroundLoad(manager, sources, null, 5), this)
            val suspended = COROUTINE_SUSPENDED
            if (loaded === suspended) {
                return suspended
            }
            value = loaded
        }
        // A null result is stored as it is, because the cast is to CoreStatus?.
        state.value = value as CoreStatus?
        return Unit
    }

    /**
     * Compose foundation's text classification session (PlatformSelectionBehaviorsImpl's
     * requireTextClassificationSession): under the owner's mutex, its cached TextClassifier is
     * reused while it is not destroyed, or a new session is created with a 300 ms timeout; after
     * the lock is released, the block runs on the classifier with a 200 ms timeout and its value
     * is returned. The owner's mutex and session are private to Compose, so the body is Compose's
     * own compiled lambda, started through [LibraryLambdas] with the same captured values: third
     * is the owner (an internal Compose type, so it is not named here), fourth the block.
     */
    private fun classifyText(result: Any?): Any? {
        if (this.label != 0) {
            if (this.label != 1) {
                ThrowHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            jz1.D(result)
            // The resumed value is the library lambda's result, and it is returned unchanged to
            // this task's caller.
            return result
        }
        jz1.D(result)
        val owner = third
        val block = fourth as Function2<*, *, *>?
        this.label = 1
        // The receiver argument is passed as null. This task is the continuation, so a suspension
        // inside the session resumes this case at label 1.
        return LibraryLambdas.invoke(LibraryLambdas.TEXT_CLASSIFICATION_SESSION, null, this, owner, block)
    }

    /**
     * Each call makes a new task from this one's captured values through create, with p2 adapted
     * as its completion and p1 as its receiver, then starts it with u(Unit). The receiver is cast
     * to a PlatformTextInputSession for case 0, a SharingCommand for case 7, a SyncOutcome for
     * case 13, and a CoroutineScope for every other case.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        // Cases 0, 9 and 27 never finish normally. Case 0 ends in unreachable(), case 9 loops
        // until it breaks out, and case 27's body treats its resume as unreachable. So invoke
        // reports them as suspended whatever u returned; every other case hands back u's own result.
        when (caseIndex) {
            0 -> {
                val receiver = p1 as PlatformTextInputSession?
                (create(SuspendLambda.adapt(p2), receiver) as CoroutineTask).u(Unit)
                return suspended
            }
            7 -> {
                val receiver = p1 as SharingCommand?
                return (create(SuspendLambda.adapt(p2), receiver) as CoroutineTask).u(Unit)
            }
            9, 27 -> {
                val receiver = p1 as CoroutineScope?
                (create(SuspendLambda.adapt(p2), receiver) as CoroutineTask).u(Unit)
                return suspended
            }
            13 -> {
                val receiver = p1 as SyncOutcome?
                return (create(SuspendLambda.adapt(p2), receiver) as CoroutineTask).u(Unit)
            }
            else -> {
                val receiver = p1 as CoroutineScope?
                return (create(SuspendLambda.adapt(p2), receiver) as CoroutineTask).u(Unit)
            }
        }
    }

    /**
     * Builds a fresh task for the same case, with tg as its completion and this task's captured
     * slots copied by position. Cases 0, 5, 7, 9, 13, 20 and 28 put value in first, case 11 puts
     * it in second and case 24 puts it in third. All other cases ignore value.
     */
    override fun create(tg: Continuation?, value: Any?): Continuation {
        val captured = fourth
        when (caseIndex) {
            0 -> {
                val task = CoroutineTask(second as ((Any?) -> Any?)?, third as PlatformTextInputService?, captured as PlatformTextInputModifierNode?, tg, 0)
                task.first = value
                return task
            }
            1 -> return CoroutineTask(first as CoreType?, second as CoreManager?, third as Uri?, captured as List<*>?, tg, 1)
            2 -> return CoroutineTask(first as CoreManager?, second as List<*>?, third as PublishOptions?, captured as CoreSettings?, tg, 2)
            3 -> return CoroutineTask(first as CoreManager?, second as CustomCore?, third as PublishOptions?, captured as List<*>?, tg, 3)
            4 -> return CoroutineTask(first, second as Animatable<*, *>?, third as State<*>?, captured as State<*>?, tg, 4)
            5 -> {
                // Only the service is captured. value goes to first, and the body clears it at its
                // first step.
                val task = CoroutineTask(captured as AsteriskVpnService?, tg, 5)
                task.first = value
                return task
            }
            6 -> return CoroutineTask(first as ScrollCaptureCallback?, second as ScrollCaptureSession?, third as Rect?, captured as Consumer<*>?, tg, 6)
            7 -> {
                val task = CoroutineTask(second as Flow<*>?, third as MutableSharedFlow<*>?, captured, tg, 7)
                task.first = value
                return task
            }
            // Case 8 fills all four slots with the strategy, the upstream flow, the shared flow
            // and the initial value, so it takes no receiver.
            8 -> return CoroutineTask(first as SharingStarted?, second as Flow<*>?, third as MutableSharedFlow<*>?, captured, tg, 8)
            9 -> {
                val task = CoroutineTask(third as MutableState<*>?, captured as InfiniteTransition?, tg, 9)
                task.first = value
                return task
            }
            10 -> return CoroutineTask(first as Clipboard?, second as DiagnosticsReport?, third as ErrorNotifier?, captured as String?, tg, 10)
            11 -> {
                // Case 11 keeps its receiver scope in second, which leaves first free for the
                // outcome that the body holds across its message steps.
                val task = CoroutineTask(third as MainActivity?, captured as SubscriptionInstallConfig?, tg, 11)
                task.second = value
                return task
            }
            12 -> return CoroutineTask(second as State<*>?, third as MutableState<*>?, captured as ContentActions?, tg, 12)
            13 -> {
                val task = CoroutineTask(second as ContentActions?, third as String?, captured as String?, tg, 13)
                task.first = value
                return task
            }
            14 -> return CoroutineTask(first as Job?, second as AppComponent?, third as MutableState<*>?, captured as MutableState<*>?, tg, 14)
            15 -> return CoroutineTask(first as Clipboard?, second as ScriptDebugResult?, third as ContentActions?, captured as String?, tg, 15)
            16 -> return CoroutineTask(first as Clipboard?, second as String?, third as ContentActions?, captured as String?, tg, 16)
            17 -> return CoroutineTask(first as ArrayList<*>?, second as PagerState?, third as MutableState<*>?, captured as MutableState<*>?, tg, 17)
            18 -> return CoroutineTask(first as ArrayList<*>?, second as String?, third as PagerState?, captured as AnimationSpec<*>?, tg, 18)
            19 -> return CoroutineTask(second as Context?, third as MutableState<*>?, captured as MutableState<*>?, tg, 19)
            20 -> {
                // third is the target state, of whatever type the transition animates.
                val task = CoroutineTask(second as SeekableTransitionState<*>?, third, captured as Transition<*>?, tg, 20)
                task.first = value
                return task
            }
            // third is Compose's PlatformSelectionBehaviorsImpl, an internal type.
            21 -> return CoroutineTask(third, captured as Function2<*, *, *>?, tg, 21)
            22 -> return CoroutineTask(first as Clipboard?, second as ErrorNotifier?, third as String?, captured as MutableState<*>?, tg, 22)
            23 -> return CoroutineTask(first as LifecycleOwner?, third as AppComponent?, captured as ControllerUi?, second as Function1<Any?, Any?>?, tg)
            24 -> {
                // The probe is the only captured value. The receiver scope goes to third, which is
                // the slot that case 24 reads it from.
                val task = CoroutineTask(captured as NetworkProbe?, tg, 24)
                task.third = value
                return task
            }
            25 -> return CoroutineTask(third as Mutex?, captured as ControllerTask?, tg, 25)
            26 -> return CoroutineTask(second as CoreStatusLoader?, third as MutableState<*>?, captured as MutableState<*>?, tg, 26)
            27 -> return CoroutineTask(first as EventHub?, second as String?, third as String?, captured as ErrorNotifier?, tg, 27)
            28 -> {
                val task = CoroutineTask(second as RoomDatabase?, third as CancellableContinuation<*>?, captured as Function2<*, *, *>?, tg, 28)
                task.first = value
                return task
            }
            // first is Compose's SelectionManager, an internal type.
            else -> return CoroutineTask(first, second as Ref.ObjectRef<*>?, third as Ref.ObjectRef<*>?, captured as Ref.LongRef?, tg, 29)
        }
    }

    /**
     * Each case is its own state machine. Label 0 runs the first step, and each later label
     * resumes right after the call that set it. Any label a case does not expect raises
     * illegalState. [u] gets the resumed value in its raw form, so a call that threw reaches the
     * body as a failure that jz1.D rethrows inside the body's own try blocks.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? =
        u(result.exceptionOrNull()?.let { ContinuationChecks.createFailure(it) } ?: result.getOrNull())

    /**
     * Dispatches to the body for caseIndex. Cases 21, 22 and 24 to 28 call the private helpers
     * above, and the rest run inline. Each body returns COROUTINE_SUSPENDED to pause, or returns
     * its value to complete.
     */
    fun u(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val captured = fourth
        when (caseIndex) {
            // Case 0 builds an i9 from the receiver session, the callback, the input service and
            // the modifier node, then passes it with this task to ll3.w. Whether ll3.w returns at
            // once or resumes at label 1, the body goes on to unreachable(), so it has no normal
            // result.
            0 -> {
                if (this.label != 0) {
                    if (this.label != 1) {
                        ThrowHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    jz1.D(result)
                } else {
                    jz1.D(result)
                    val scope = first as PlatformTextInputSession?
                    val callback = second as ((Any?) -> Any?)?
                    val state = third as PlatformTextInputService?
                    val extra = captured as PlatformTextInputModifierNode?
                    val block = i9(scope, callback, state, extra, null, 0)
                    this.label = 1
                    if (ll3.w(block, this) === suspended) {
                        return suspended
                    }
                }
                ThrowHelper.unreachable()
                return null
            }

            // Case 1 replaces one core file from the content at the uri in third and returns the
            // storage snapshot for the list in fourth. For the single core type that the body
            // compares against, the work goes through manager.replaceLocked with a ManagerAction
            // and a ManagerTask. For every other type, the body writes the content to a temporary
            // file and then hands that file to StorageLocations.replaceFile.
            1 -> {
                val uri = third as Uri
                val manager = second as CoreManager
                val storage = manager.storage as CoreStorage
                if (this.label != 0) {
                    if (this.label != 1) {
                        ThrowHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    jz1.D(result)
                } else {
                    jz1.D(result)
                    val coreType = first as CoreType
                    val mihomo = CoreType.MihomoCore
                    if (coreType != mihomo) {
                        if (coreType != mihomo) {
                            storage.rootDir.mkdirs()
                            // The temporary name is the type's id plus ".replace.tmp", so an id of
                            // "abc" gives "abc.replace.tmp". That name is passed with the core
                            // file to n41.v0 to get the file that is written first.
                            val file = n41.v0(storage.coreFile(coreType), coreType.id + ".replace.tmp")
                            // openInputStream can return null, which here becomes a
                            // FileNotFoundException naming the uri before any output stream is
                            // created.
                            val stream = storage.context.contentResolver.openInputStream(uri)
                                ?: throw FileNotFoundException(uri.toString())
                            // Both streams are closed by use even when the copy throws, and the
                            // replacement below runs only after both have been closed.
                            stream.use { input ->
                                FileOutputStream(file).use { output ->
                                    zv4.q(input, output)
                                }
                            }
                            // StorageLocations.replaceFile is called only once the copy has
                            // returned, with the finished temporary file and the core file.
                            StorageLocations.replaceFile(file, storage.coreFile(coreType))
                            val target = storage.coreFile(coreType)
                            if (coreType == mihomo) {
                                target.setExecutable(true, false)
                            }
                            return storage.snapshot(captured as List<*>?)
                        }
                        ThrowHelper.illegalArgument("Mihomo core must be replaced through the locked publisher")
                        return null
                    }
                    // On this path the manager's replaceLocked drives the ManagerAction. Label 1
                    // is set first, so the resume goes straight to the snapshot.
                    val replace = ManagerAction(3, manager, uri)
                    this.label = 1
                    if (manager.replaceLocked(replace, ManagerTask(manager, null, 0), this) === suspended) {
                        return suspended
                    }
                }
                return storage.snapshot(captured as List<*>?)
            }

            // Case 2 publishes, through manager.publish with the options in third, every built-in
            // core type that has an entry for the settings in fourth and every custom core in
            // second that has one. Types and cores whose entry is null are skipped. The built-in
            // list is passed to q50.t0 ahead of the custom list. publish's own return value,
            // whether immediate or resumed at label 1, is the result.
            2 -> {
                val customCores = second as List<*>
                val manager = first as CoreManager
                if (this.label != 0) {
                    if (this.label == 1) {
                        jz1.D(result)
                        return result
                    }
                    ThrowHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                jz1.D(result)
                val settings = captured as CoreSettings?
                val builtIn = ArrayList<Any?>()
                for (coreType in CoreType.entries) {
                    val entry = manager.entryForType(coreType as CoreType, settings)
                    if (entry != null) {
                        builtIn.add(entry)
                    }
                }
                val custom = ArrayList<Any?>()
                val iterator = customCores.iterator()
                while (iterator.hasNext()) {
                    val entry = manager.entryForCustom(iterator.next() as CustomCore)
                    if (entry != null) {
                        custom.add(entry)
                    }
                }
                val entries = q50.t0(builtIn, custom)
                val options = third as PublishOptions?
                this.label = 1
                return manager.publish(entries, options, customCores, this)
            }

            // Case 3 publishes one custom core. An entry from entryForCustom is wrapped by kp4.B,
            // and a null entry is replaced by sz0.f. The custom core list in fourth is passed on
            // to publish unchanged, and publish's value is the result.
            3 -> {
                if (this.label != 0) {
                    if (this.label == 1) {
                        jz1.D(result)
                        return result
                    }
                    ThrowHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                jz1.D(result)
                val manager = first as CoreManager
                val entry = manager.entryForCustom(second as CustomCore)
                val entries: List<*> = if (entry != null) kp4.B(entry) else sz0.f
                val options = third as PublishOptions?
                val customCores = captured as List<*>?
                this.label = 1
                return manager.publish(entries, options, customCores, this)
            }

            // Case 4 holds the target value in first, the animatable in second, the state holding
            // the AnimationSpec in third and the state holding an optional listener in fourth.
            // When mm1.d holds for the target and the animatable's current target, the body
            // returns at once without calling the listener.
            4 -> {
                val animatable = second as Animatable<Any?, *>
                if (this.label != 0) {
                    if (this.label != 1) {
                        ThrowHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    jz1.D(result)
                } else {
                    jz1.D(result)
                    if (mm1.d(first, animatable.targetValue)) {
                        return Unit
                    }
                    val target = first
                    val specState = third as State<*>
                    // The spec is read from its state when the animation starts, so a later change
                    // to that state does not affect this run.
                    val spec = specState.value as AnimationSpec<Any?>
                    this.label = 1
                    // Label 1 is set before animateTo is started with this task as its
                    // continuation, so a suspended animation resumes straight into the listener
                    // step.
                    if ((suspend { animatable.animateTo(target, spec) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                // The listener is read after the animation ends, so its latest value is used. A
                // null listener is skipped, and otherwise the listener gets the animatable's value
                // at that moment.
                val listenerState = captured as State<*>
                val listener = listenerState.value as ((Any?) -> Any?)?
                listener?.invoke(animatable.value)
                return Unit
            }

            // Case 5 locks the service's mutex, stops the tunnel, unlocks, and then cancels the
            // service scope. The scope is cancelled after the outcome check whether stopTunnel
            // succeeded or threw.
            5 -> {
                val service = captured as AsteriskVpnService
                var outcome: Any?
                val mutex: Mutex
                val target: AsteriskVpnService
                if (this.label != 0 && this.label != 1) {
                    ThrowHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Any throwable, whether from taking the lock or from stopTunnel, is caught here and
                // turned into a failure value that is logged rather than rethrown. The lock is
                // released before the outer catch sees the error.
                try {
                    if (this.label != 0) {
                        mutex = third as Mutex
                        target = second as AsteriskVpnService
                        jz1.D(result)
                    } else {
                        jz1.D(result)
                        val lock: Mutex = service.mutex
                        // The receiver in first is dropped, and the service and the lock go to
                        // second and third so that the label 1 resume can read them back.
                        first = null
                        second = service
                        third = lock
                        this.label = 1
                        if ((suspend { lock.lock(null) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                        mutex = lock
                        target = service
                    }
                    try {
                        target.stopTunnel(false)
                    } catch (e: Throwable) {
                        mutex.unlock(null)
                        throw e
                    }
                    mutex.unlock(null)
                    outcome = Unit
                } catch (e: Throwable) {
                    outcome = sj3(e)
                }
                // tj3.a is called on the outcome, which is Unit on success or an sj3 built from
                // the throwable. A non-null value goes to g4.z together with the service tag and a
                // message.
                val failure = tj3.a(outcome)
                if (failure != null) {
                    g4.z("AsteriskVpnService", "Failed to stop VPN Service while destroying service", failure)
                }
                // cancel(null) passes no cause to the scope.
                service.scope.cancel(null)
                return Unit
            }

            // Case 6 runs the scroll capture through y90.a with the callback in first, the session
            // in second and bounds taken from the Rect in third. It then hands the result to the
            // Consumer in fourth.
            6 -> {
                val captureResult: Any?
                if (this.label != 0) {
                    if (this.label != 1) {
                        ThrowHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    jz1.D(result)
                    captureResult = result
                } else {
                    jz1.D(result)
                    val capture = first as ScrollCaptureCallback
                    val session = second as ScrollCaptureSession?
                    val rect = third as Rect
                    // The Rect is copied into an IntRect in left, top, right, bottom order. The
                    // captured consumer receives l22.I of the result, which may be null.
                    val bounds = IntRect(rect.left, rect.top, rect.right, rect.bottom)
                    this.label = 1
                    // y90.a receives this task as its continuation, so a suspended capture resumes
                    // at label 1 with the value that is then cast to IntRect?.
                    captureResult = y90.a(capture, session, bounds, this)
                    if (captureResult === suspended) {
                        return suspended
                    }
                }
                val bounds = captureResult as IntRect?
                (captured as Consumer<Any?>).accept(l22.I(bounds))
                return Unit
            }

            // Case 7 handles one SharingCommand, the receiver in first, for the upstream flow in
            // second, the shared flow in third and the initial value in fourth. Case 8 builds one
            // of these tasks as its handler, and each call to invoke then makes a fresh copy that
            // takes the command as its receiver.
            7 -> {
                val collector = third as MutableSharedFlow<Any?>
                val command = first as SharingCommand
                if (this.label != 0) {
                    if (this.label != 1) {
                        ThrowHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    jz1.D(result)
                } else {
                    jz1.D(result)
                    val ordinal = command.ordinal
                    // Ordinal 0 collects upstream into the collector, 1 does nothing, and 2 pushes
                    // the initial value. If the initial value is the mm1.y object itself, the
                    // collector's replay cache is reset instead. Any other
                    // ordinal raises noWhenBranch.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                ThrowHelper.noWhenBranch()
                                return null
                            }
                            val initial = captured
                            if (initial === mm1.y) {
                                collector.resetReplayCache()
                            } else {
                                collector.tryEmit(initial)
                            }
                        }
                    } else {
                        val upstream = second as Flow<Any?>
                        // The command is cleared before collecting, because only the upstream flow
                        // and the shared flow are needed while collection runs.
                        first = null
                        this.label = 1
                        if ((suspend { upstream.collect(collector) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }

            // Case 8 shares the upstream flow in second into the shared flow in third according to
            // the strategy in first. For the a34.a object it collects the upstream at once (label
            // 1). For any strategy other than a34.a and a34.b, the strategy's command flow drives
            // a case 7 handler through g32.p (label 4). For a34.b it first passes the subscription
            // count and a z61 to j72.q (label 2), then collects the upstream (label 3).
            8 -> {
                val upstream = second as Flow<Any?>
                val shared = third as MutableSharedFlow<Any?>
                if (this.label != 0) {
                    if (this.label == 1) {
                        jz1.D(result)
                        return Unit
                    }
                    if (this.label != 2) {
                        if (this.label != 3 && this.label != 4) {
                            ThrowHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        jz1.D(result)
                        return Unit
                    }
                    jz1.D(result)
                } else {
                    jz1.D(result)
                    val started = first as SharingStarted?
                    if (started === a34.a) {
                        this.label = 1
                        // On the a34.a path the body returns right after collecting, and its label
                        // 1 resume also returns Unit without reaching the later steps.
                        if ((suspend { upstream.collect(shared) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    if (started !== a34.b) {
                        // The shared flow's subscription count is what the strategy's command
                        // function receives.
                        val subscriptions = shared.subscriptionCount
                        // The strategy's own command flow (SharingStarted.command), with repeated
                        // commands dropped.
                        val distinct = q42.o((started as SharingStarted).command(subscriptions))
                        val initial = captured
                        // The handler is made with no completion, because invoke gives each copy
                        // its own completion and receiver. The initial value in fourth becomes the
                        // handler's fourth slot, which case 7 reads for its ordinal 2 step.
                        val handler = CoroutineTask(upstream, shared, initial, null, 7)
                        this.label = 4
                        if (g32.p(distinct, handler, this) === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    val subscriptions = shared.subscriptionCount
                    val firstSubscriber = z61(2, null)
                    this.label = 2
                    // Label 2 resumes after j72.q and falls through to the collection at label 3.
                    if (j72.q(subscriptions, firstSubscriber, this) === suspended) {
                        return suspended
                    }
                }
                this.label = 3
                if ((suspend { upstream.collect(shared) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                    return suspended
                }
                return Unit
            }

            // Case 9 runs a frame loop. A Ref.FloatRef starting at 1.0f is passed to the rg frame
            // callback, which each iteration builds from the state in third, the transition in
            // fourth, the ref and the scope. After each frame, a value of exactly 0.0f makes the
            // body pass l22.H of a t9 and a cj1 to j72.q before the next frame.
            9 -> {
                var scope: CoroutineScope?
                val ref: Ref.FloatRef
                if (this.label != 0) {
                    if (this.label != 1) {
                        if (this.label != 2) {
                            ThrowHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ref = second as Ref.FloatRef
                        scope = first as CoroutineScope?
                        jz1.D(result)
                    } else {
                        ref = second as Ref.FloatRef
                        scope = first as CoroutineScope?
                        jz1.D(result)
                        // The label 1 resume repeats the post-frame check, because a frame call
                        // that suspended comes back here instead of reaching the check inside the
                        // loop.
                        if (ref.element == 0.0f) {
                            val running = l22.H(t9(25, scope))
                            val predicate = cj1(2, null)
                            first = scope
                            second = ref
                            this.label = 2
                            if (j72.q(running, predicate, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                } else {
                    jz1.D(result)
                    scope = first as CoroutineScope?
                    ref = Ref.FloatRef()
                    ref.element = 1.0f
                }
                while (true) {
                    val state = third as MutableState<*>?
                    val animation = captured as InfiniteTransition?
                    val onFrame = rg(state, animation, ref, scope, 3)
                    // The scope and the ref are stored in first and second before the frame call,
                    // because labels 1 and 2 read them back from there.
                    first = scope
                    scope = first as CoroutineScope?
                    second = ref
                    this.label = 1
                    if (context.get(g4.b0) != null) {
                        Failures.unsupported()
                        break
                    }
                    // The frame clock is taken from this coroutine's own context through j12.s on
                    // every iteration.
                    val clock = j12.s(context)
                    if ((suspend { clock.withFrameNanos(onFrame) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                    if (ref.element == 0.0f) {
                        val running = l22.H(t9(25, scope))
                        val predicate = cj1(2, null)
                        first = scope
                        second = ref
                        this.label = 2
                        if (j72.q(running, predicate, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return null
            }

            // Case 10 formats the report in second with DiagnosticsFormatter and passes the text
            // with the clipboard in first to q42.H (label 1). It then shows the message in fourth
            // through the notifier in third (label 2).
            10 -> {
                if (this.label != 0) {
                    if (this.label != 1) {
                        if (this.label == 2) {
                            jz1.D(result)
                            return Unit
                        }
                        ThrowHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    jz1.D(result)
                } else {
                    jz1.D(result)
                    val clipboard = first as Clipboard?
                    val text = DiagnosticsFormatter.format(second as DiagnosticsReport?)
                    this.label = 1
                    if (q42.H(clipboard, text) === suspended) {
                        return suspended
                    }
                }
                val center = third as ErrorNotifier
                val message = captured as String?
                this.label = 2
                if (center.showMessage(message, this) === suspended) {
                    return suspended
                }
                return Unit
            }

            // Case 11 loads the install config in fourth through the activity's draft view model,
            // then reports the outcome through the dialog view model's notifier. A loaded result
            // becomes a summary message built with two format strings. A throwable becomes an sj3,
            // and when tj3.a yields a failure, the failure is shown with the
            // subscription_install_config_failed text. Labels 1, 2 and 3 resume after the load,
            // the summary message and the error message.
            11 -> {
                val activity = third as MainActivity
                val messages = activity.`dialogViewModel$delegate`
                second as CoroutineScope?
                var outcome: Any? = null
                run resultReady@{
                    if (this.label != 0) {
                        if (this.label != 1) {
                            if (this.label != 2) {
                                if (this.label == 3) {
                                    jz1.D(result)
                                    return Unit
                                }
                                ThrowHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            outcome = first
                            jz1.D(result)
                            // After the summary message, the outcome kept in first is read back
                            // and the body jumps to the failure check.
                            return@resultReady
                        }
                        first as CoroutineScope?
                        outcome = try {
                            jz1.D(result)
                            // A failure resumed from the load is caught here and wrapped in sj3,
                            // the same way as one thrown before the first suspension.
                            result as SubscriptionInstallResult
                        } catch (e: Throwable) {
                            sj3(e)
                        }
                    } else {
                        jz1.D(result)
                        val request = captured as SubscriptionInstallConfig
                        outcome = try {
                            val updater = activity.`draftViewModel$delegate`.value as ProfileLoader
                            second = null
                            first = null
                            this.label = 1
                            val updated = (suspend { updater.loadProfile(request) }).startCoroutineUninterceptedOrReturn(this)
                            if (updated === suspended) {
                                return suspended
                            }
                            updated as SubscriptionInstallResult
                        } catch (e: Throwable) {
                            sj3(e)
                        }
                    }
                    if (outcome !is sj3) {
                        val updateResult = outcome as SubscriptionInstallResult
                        val center = messages.value as ErrorNotifier
                        val summary = updateResult.updateResult
                        val format: String = activity.getString(R.string.subscription_update_result)
                        val formatWithFailed: String = activity.getString(R.string.subscription_update_result_with_failed)
                        val text = SummaryText.format(summary, format, formatWithFailed)
                        second = null
                        // The outcome is kept in first across the message so that the label 2
                        // resume can run the failure check on it.
                        first = outcome
                        this.label = 2
                        if (center.showMessage(text, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Runs for both kinds of outcome: directly for an sj3, and after the summary
                // message for a loaded result.
                val failure = tj3.a(outcome)
                if (failure != null) {
                    val center = messages.value as ErrorNotifier
                    val text = activity.getString(R.string.subscription_install_config_failed)
                    second = null
                    first = outcome
                    this.label = 3
                    if (center.showError(failure, text, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Case 12 loads a map through e24.W with rn0.h and a BackgroundLoad of the settings'
            // profiles and the model in fourth. The loaded map, or null, replaces the value of the
            // state in third. The state is kept in first for the label 1 resume.
            12 -> {
                var state = third as MutableState<Any?>
                val loaded: Any?
                if (this.label != 0) {
                    if (this.label != 1) {
                        ThrowHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    state = first as MutableState<Any?>
                    jz1.D(result)
                    loaded = result
                } else {
                    jz1.D(result)
                    val profiles = ((second as State<*>).value as AppState).mihomoProfiles
                    // The state is set to tz0.f before loading begins, so readers see tz0.f rather
                    // than the old map while the load runs.
                    state.value = tz0.f
                    val model = captured as ContentActions?
                    val load = BackgroundLoad(profiles, model, null, 13)
                    first = state
                    this.label = 1
                    loaded = e24.W(rn0.h, load, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                state.value = loaded as Map<*, *>?
                return Unit
            }

            // Case 13 formats the receiver SyncOutcome with the two strings in third and fourth
            // through SummaryText.format and shows it through the notifier of the ContentActions
            // in second. first is cleared before the message because the outcome is not needed
            // afterwards.
            13 -> {
                val summary = first as SyncOutcome?
                if (this.label != 0) {
                    if (this.label != 1) {
                        ThrowHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    jz1.D(result)
                } else {
                    jz1.D(result)
                    val center = (second as ContentActions).notifier
                    val text = SummaryText.format(summary, third as String?, captured as String?)
                    first = null
                    this.label = 1
                    if (center.showMessage(text, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Case 14 waits for the job in first, then copies the settings' proxyRunning flag into
            // the state in third and passes the flag with the state in fourth to v32.h. The flag
            // is read only after the job has completed.
            14 -> {
                if (this.label != 0) {
                    if (this.label != 1) {
                        ThrowHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    jz1.D(result)
                } else {
                    jz1.D(result)
                    val job: Job = first as Job
                    this.label = 1
                    if ((suspend { job.join() }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                val enabled = ((second as AppComponent).settings.state.value as AppState).proxyRunning
                (third as MutableState<Any?>).value = enabled
                v32.h(captured as MutableState<*>?, enabled)
                return Unit
            }

            // Case 15 builds a plain-text report of the script debug result and copies it via
            // q42.H with the clipboard in first. It then shows the message in fourth through the
            // notifier of the ContentActions in third.
            15 -> {
                if (this.label != 0) {
                    if (this.label != 1) {
                        if (this.label == 2) {
                            jz1.D(result)
                            return Unit
                        }
                        ThrowHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    jz1.D(result)
                } else {
                    jz1.D(result)
                    val clipboard = first as Clipboard?
                    val debug = second as ScriptDebugResult
                    var error = debug.error
                    // The headline depends only on whether error is null, so an error that x94.s0
                    // later drops still gives "Script debug: failed".
                    val succeeded = if (error == null) 1 else 0
                    val console = debug.console
                    // With no error, no summary, no output and an empty console, the text is
                    // "Script debug: success\n\nConsole:\n(empty)\n".
                    val headline = if (succeeded != 0) "Script debug: success" else "Script debug: failed"
                    val builder = StringBuilder(headline)
                    builder.append('\n')
                    if (error != null) {
                        if (x94.s0(error)) {
                            error = null
                        }
                        if (error != null) {
                            builder.append("\nError:\n")
                            builder.append(error)
                            builder.append('\n')
                        }
                    }
                    val summary = debug.summary
                    if (summary != null) {
                        builder.append("\nSummary:\n")
                        // Each summary line shows the counts before and after the script (its input
                        // and output profile), for example "proxies: 3 -> 5".
                        builder.append("proxies: " + summary.inputProxyCount + " -> " + summary.outputProxyCount)
                        builder.append('\n')
                        builder.append("proxy-groups: " + summary.inputProxyGroupCount + " -> " + summary.outputProxyGroupCount)
                        builder.append('\n')
                        builder.append("rules: " + summary.inputRuleCount + " -> " + summary.outputRuleCount)
                        builder.append('\n')
                    }
                    builder.append("\nConsole:\n")
                    if (console.isEmpty()) {
                        builder.append("(empty)\n")
                    } else {
                        for (line in console as List<ScriptLogLine>) {
                            // Each console line becomes "[level] message", so a level WARN with
                            // the message "x" gives "[WARN] x".
                            builder.append("[" + line.level + "] " + line.message)
                            builder.append('\n')
                        }
                    }
                    // The output YAML follows the same rule as the error: a null value, or one for
                    // which x94.s0 holds, adds no section.
                    var output = debug.outputYaml
                    if (output != null) {
                        if (x94.s0(output)) {
                            output = null
                        }
                        if (output != null) {
                            builder.append("\nOutput YAML:\n")
                            builder.append(output)
                            builder.append('\n')
                        }
                    }
                    val text = builder.toString()
                    this.label = 1
                    if (q42.H(clipboard, text) === suspended) {
                        return suspended
                    }
                }
                val center = (third as ContentActions).notifier
                val message = captured as String?
                this.label = 2
                if (center.showMessage(message, this) === suspended) {
                    return suspended
                }
                return Unit
            }

            // Case 16 copies the text in second via q42.H with the clipboard in first, then shows
            // the message in fourth through the notifier of the ContentActions in third. Label 1
            // resumes after the copy and label 2 after the message.
            16 -> {
                if (this.label != 0) {
                    if (this.label != 1) {
                        if (this.label == 2) {
                            jz1.D(result)
                            return Unit
                        }
                        ThrowHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    jz1.D(result)
                } else {
                    jz1.D(result)
                    val clipboard = first as Clipboard?
                    val text = second as String?
                    this.label = 1
                    if (q42.H(clipboard, text) === suspended) {
                        return suspended
                    }
                }
                val center = (third as ContentActions).notifier
                val message = captured as String?
                this.label = 2
                if (center.showMessage(message, this) === suspended) {
                    return suspended
                }
                return Unit
            }

            // Case 17 keeps only the map entries whose keys are in the name list, moves the
            // selection to a listed name, and pulls the pager back when its page is past the last
            // name.
            17 -> {
                val pager = second as PagerState
                val selected = captured as MutableState<Any?>
                val names = first as ArrayList<Any?>
                if (this.label != 0) {
                    if (this.label != 1) {
                        ThrowHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    jz1.D(result)
                } else {
                    jz1.D(result)
                    val mapState = third as MutableState<Any?>
                    val current = mapState.value as Map<*, *>
                    // A LinkedHashMap keeps the current map's order. For names [a, b], the map
                    // {a=1, c=2} and the selection "c", the map becomes {a=1} and the selection
                    // becomes "a".
                    val filtered = LinkedHashMap<Any?, Any?>()
                    for (entry in current.entries) {
                        if (names.contains(entry.key as String?)) {
                            filtered.put(entry.key, entry.value)
                        }
                    }
                    mapState.value = filtered
                    if (!names.contains(selected.value as String?)) {
                        // With an empty name list, the selection becomes the empty string.
                        val head = names.firstOrNull() as String?
                        selected.value = head ?: ""
                    }
                    // For three names lastIndex is 2, and the pager scrolls to it only when its
                    // current page is above 2. An empty list gives -1 and skips the call.
                    val lastIndex = names.size - 1
                    if (lastIndex >= 0 && pager.currentPage > lastIndex) {
                        this.label = 1
                        if ((suspend { pager.scrollToPage(lastIndex) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }

            // Case 18 animates the pager in third to the page of the name in second within the
            // list in first, using the spec in fourth.
            18 -> {
                val pager = third as PagerState
                if (this.label != 0) {
                    if (this.label != 1) {
                        ThrowHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    jz1.D(result)
                } else {
                    jz1.D(result)
                    // indexOf gives the first matching position, or -1 when the name is absent.
                    val index = (first as ArrayList<Any?>).indexOf(second as String?)
                    // The pager is moved only when the name is found, the pager is not scrolling and
                    // its current page differs from the index.
                    if (index >= 0 && !pager.isScrollInProgress && pager.currentPage != index) {
                        val spec = captured as AnimationSpec<Float>
                        this.label = 1
                        if ((suspend { pager.animateScrollToPage(index, animationSpec = spec) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }

            // Case 19 sets the state in third to ExportResult(null, null, 6). It then passes the
            // context, the settings from fourth and a File for the storage root to v42.P, and
            // stores the result in the state. The state is parked in first for the label 1 resume.
            19 -> {
                val context = second as Context
                var state = third as MutableState<Any?>
                val exported: Any?
                if (this.label != 0) {
                    if (this.label != 1) {
                        ThrowHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    state = first as MutableState<Any?>
                    jz1.D(result)
                    exported = result
                } else {
                    jz1.D(result)
                    state.value = ExportResult(null, null, 6)
                    val settings = (captured as MutableState<*>).value as AppState?
                    val applicationContext = context.applicationContext
                    // The root comes from the application context, while v42.P still receives the
                    // given context.
                    val root = StorageLocations.forContext(applicationContext).root
                    val file = File(root)
                    first = state
                    this.label = 1
                    exported = v42.P(context, settings, file, this)
                    if (exported === suspended) {
                        return suspended
                    }
                }
                state.value = exported as ExportResult?
                return Unit
            }

            20 -> {
                // The seekable transition's settle step (navigation's NavHost when a back stack
                // entry becomes current): second is the transition state, third the target state,
                // fourth the transition it drives.
                val transition = captured as Transition<Any?>
                val target = third
                val owner = second as SeekableTransitionState<Any?>
                if (this.label != 0) {
                    if (this.label != 1 && this.label != 2) {
                        ThrowHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    jz1.D(result)
                } else {
                    jz1.D(result)
                    val scope = first as CoroutineScope
                    if (owner.currentState != target) {
                        // When the current state is not the target, the state animates to it
                        // (animateTo completes at once while the state drives no transition yet).
                        this.label = 1
                        if ((suspend { owner.animateTo(target) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    } else {
                        // The raw duration is divided by 1,000,000 to get milliseconds. If the
                        // target is the transition's target state, the animation runs to 1.0 over
                        // the remaining share. Otherwise it runs to 0.0 over the elapsed share. For
                        // example, 300,000,000 with fraction 0.25 gives 300 ms, so 225 ms toward
                        // 1.0 or 75 ms toward 0.0.
                        val durationMillis = transition.totalDurationNanos / 1000000L
                        val pair = if (transition.targetState == target) {
                            // The product is cast to Int, so any fractional millisecond is
                            // dropped.
                            Pair(1.0f, ((1.0f - owner.fraction) * durationMillis).toInt())
                        } else {
                            Pair(0.0f, (owner.fraction * durationMillis).toInt())
                        }
                        val targetFraction = pair.first
                        val duration = pair.second
                        // The start fraction is read once, before animate begins, so the animation
                        // runs from the state's fraction at this moment.
                        val startFraction = owner.fraction
                        val spec = tween<Float>(durationMillis = duration)
                        // Each frame seeks the state to the animated fraction (above 0) in a
                        // coroutine of the receiver's scope; reaching the end fraction snaps the
                        // state to the target.
                        val onFrame: (Float, Float) -> Unit = { value, _ ->
                            scope.launch {
                                if (value > 0.0f) {
                                    owner.seekTo(value)
                                }
                                if (value == targetFraction) {
                                    owner.snapTo(target)
                                }
                            }
                        }
                        // Label 2 marks the resume after animate, and resumes at both label 1 and
                        // label 2 end in Unit.
                        this.label = 2
                        if ((suspend { animate(startFraction, targetFraction, animationSpec = spec, block = onFrame) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }

            21 -> return classifyText(result)

            22 -> return copyPerAppList(result)

            // Case 23 builds a ControllerTask block from the controller in third, the UI in fourth
            // and the callback in second, and hands it to repeatOnLifecycle on the owner in first.
            // The body resumes at label 1 only when repeatOnLifecycle returns.
            23 -> {
                if (this.label != 0) {
                    if (this.label != 1) {
                        ThrowHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    jz1.D(result)
                } else {
                    jz1.D(result)
                    val lifecycle = (first as LifecycleOwner).lifecycle
                    val controller = third as AppComponent?
                    val ui = captured as ControllerUi?
                    val callback = second as Function1<Any?, Any?>?
                    val block = ControllerTask(controller, ui, callback, null) as suspend CoroutineScope.() -> Unit
                    this.label = 1
                    // The block runs each time the owner is started and is cancelled when it
                    // stops. No work is done once the lifecycle is DESTROYED: repeatOnLifecycle
                    // then returns at once.
                    if ((suspend { lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, block) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            24 -> return probeAddresses(result)

            25 -> return runLocked(result)

            26 -> return loadCoreStatus(result)

            27 -> return publishEvents(result)

            28 -> return runInTransaction(result)

            else -> {
                // Compose foundation's smart selection step (SelectionManager's
                // suggestSelectionForLongPressOrDoubleClick): the platform selection behaviours
                // suggest a range for the text of the selectable whose id is in fourth; if the
                // suggestion differs from the range in third and that selectable still holds the
                // text in second and has a layout, the selection becomes the suggested range,
                // anchored in that selectable, and the manager's listener is told. The manager's
                // registrar is private to Compose, so the body is Compose's own compiled lambda,
                // started through [LibraryLambdas] with the same captured values (first is the
                // manager, an internal Compose type).
                if (this.label != 0) {
                    if (this.label != 1) {
                        ThrowHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    jz1.D(result)
                    return Unit
                }
                jz1.D(result)
                val manager = first
                val text = second as Ref.ObjectRef<*>?
                val range = third as Ref.ObjectRef<*>?
                val selectableId = captured as Ref.LongRef?
                this.label = 1
                // This task is passed as the continuation, so a suspension inside the selection
                // step resumes here at label 1, which returns Unit.
                return LibraryLambdas.invoke(LibraryLambdas.SUGGEST_SELECTION, null, this, manager, text, range, selectableId)
            }
        }
    }

    /**
     * Captured values fill the slots from the end. One value goes to fourth, two go to third and
     * fourth, three to second through fourth, and four to all slots. Each case in u and create
     * reads its values back by this layout.
     */
    constructor(value: Any?, completion: Continuation?, index: Int) : super(2, completion) {
        // Used by cases 5 and 24, whose create then puts the receiver in first or third.
        caseIndex = index
        fourth = value
    }

    /**
     * Two captured values, used by cases 9, 11, 21 and 25.
     */
    constructor(value1: Any?, value2: Any?, completion: Continuation?, index: Int) : super(2, completion) {
        caseIndex = index
        third = value1
        fourth = value2
    }

    /**
     * Three captured values, used by cases 0, 7, 12, 13, 19, 20, 26 and 28, and by case 8 for its
     * case 7 handler.
     */
    constructor(value1: Any?, value2: Any?, value3: Any?, completion: Continuation?, index: Int) : super(2, completion) {
        caseIndex = index
        second = value1
        third = value2
        fourth = value3
    }

    /**
     * Four captured values, used by every remaining case except 23.
     */
    constructor(value1: Any?, value2: Any?, value3: Any?, value4: Any?, completion: Continuation?, index: Int) : super(2, completion) {
        caseIndex = index
        first = value1
        second = value2
        third = value3
        fourth = value4
    }
}
