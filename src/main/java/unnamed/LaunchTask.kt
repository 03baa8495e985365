/*
 * Runs many small coroutine bodies through one suspend-lambda class, with componentType choosing
 * the body. A launch site builds a LaunchTask from a selector and a captured object. The coroutine
 * machinery then calls invoke with a receiver and a continuation, and invoke either calls create
 * or builds an instance directly to get a fresh task bound to that continuation. That task's
 * invokeSuspend runs the chosen body. Bodies 8, 10 and 27 read label as a plain integer argument
 * (an index or a theme mode) and never suspend, so create copies label for them and resets it to 0
 * for every other body. Each suspending body sets label before its suspending call, so a
 * resumption enters the branch that follows that call.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import app.AsteriskApplication
import app.MainActivity
import com.github.kr328.clash.core.bridge.Bridge
import features.quicksettings.ProxyQuickSettingsTileService
import java.io.File
import org.asterisk.zcc.ameta.R

/**
 * Coroutine body shared by many launch sites; [componentType] selects which body runs,
 * [capture] holds the object it works on and [label] is the resume point.
 */
public class LaunchTask : SuspendLambda, TwoArgAction {
    /**
     * Fixed for the life of an instance; create copies it to the clone, except that any selector
     * create does not list produces an instance with 28, and the two-argument constructor always
     * sets 16.
     */
    @JvmField
    public val componentType: Int

    /**
     * Mutable because body 16 writes the scope back into it before every frame wait, and create's
     * case 16 fills it after construction from the value argument.
     */
    @JvmField
    public var capture: Any?

    @JvmField
    public var label: Int

    /**
     * Used by create for bodies 8, 10 and 27, so the index or theme mode stored in label survives
     * the cloning; for example, a task with componentType 8 and label 5 yields a clone that still
     * jumps to item 5. The arity passed to super is 2, matching invoke's two parameters.
     */
    public constructor(capture: Any?, label: Int, completion: Continuation?, componentType: Int) : super(2, completion) {
        this.componentType = componentType
        this.capture = capture
        this.label = label
    }

    /**
     * Builds a body-16 instance with no capture and label 0; create calls it with arity 2 and then
     * sets capture from the scope it was given.
     */
    public constructor(arity: Int, completion: Continuation?) : super(arity, completion) {
        componentType = 16
        capture = null
        label = 0
    }

    /**
     * Starts the other bodies at label 0, the entry branch of each body in invokeSuspend, with
     * arity 2.
     */
    public constructor(capture: Any?, completion: Continuation?, componentType: Int) : super(2, completion) {
        this.componentType = componentType
        this.capture = capture
        label = 0
    }

    /**
     * p1 is the receiver of the launch and p2 the continuation, adapted before use. Each branch
     * gets a fresh instance and runs its first step with a Unit result. It returns what that step
     * returns: Unit when the body finished at once, or COROUTINE_SUSPENDED when the caller must
     * wait for a resumption.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? = when (componentType) {
        // The ItemScrollScope cast only checks the receiver's type, because create ignores the
        // value for bodies 8 and 10; the index travels in label through create instead.
        8, 10 ->
            (create(SuspendLambda.adapt(p2), p1 as ItemScrollScope?) as LaunchTask)
                .invokeSuspend(Result.success(Unit))

        // The redraw loop's own result is discarded, and invoke reports COROUTINE_SUSPENDED in
        // every case, in line with a body that leaves its loop only by suspending.
        11 -> {
            (create(SuspendLambda.adapt(p2), p1 as TaskScope?) as LaunchTask)
                .invokeSuspend(Result.success(Unit))
            kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        }

        // The instance is built straight from the captured ActionInput rather than through create,
        // so it starts at label 0 like any other fresh body.
        22 -> {
            val packedOffset = (p1 as Offset).packedValue
            LaunchTask(capture as ActionInput?, SuspendLambda.adapt(p2), 22).invokeSuspend(Result.success(Unit))
        }

        else ->
            (create(SuspendLambda.adapt(p2), p1 as TaskScope?) as LaunchTask)
                .invokeSuspend(Result.success(Unit))
    }

    /**
     * Clones this task for a new run: the result keeps componentType and capture, takes the
     * caller's completion, and starts at label 0 unless the body reads label as an argument. The
     * casts accept null, but a non-null capture of the wrong type fails here with a
     * ClassCastException before any body runs. Only case 16 uses value; case 22 checks its type
     * only.
     */
    override fun create(completion: Continuation?, value: Any?): Continuation = when (componentType) {
        0 -> LaunchTask(capture as File?, completion, 0)
        1 -> LaunchTask(capture as AsteriskApplication?, completion, 1)
        2 -> LaunchTask(capture as AnimatableValue?, completion, 2)
        3 -> LaunchTask(capture as SnapshotObserverNode?, completion, 3)
        4 -> LaunchTask(capture as InteractionNode?, completion, 4)
        5 -> LaunchTask(capture as EventTarget?, completion, 5)
        6 -> LaunchTask(capture as TaskHandle?, completion, 6)
        7 -> LaunchTask(capture as SuspendRunner?, completion, 7)
        // Label carries the target list index into the clone, so body 8 jumps to the same item
        // each time the task is launched.
        8 -> LaunchTask(capture as ListScrollState?, label, completion, 8)
        9 -> LaunchTask(capture as ScaleAnimationHolder?, completion, 9)
        // Same as case 8, for the grid state used by body 10.
        10 -> LaunchTask(capture as GridScrollState?, label, completion, 10)
        11 -> LaunchTask(capture as RedrawLoopNode?, completion, 11)
        12 -> LaunchTask(capture as MainActivity?, completion, 12)
        13 -> LaunchTask(capture as BackgroundSessionManager?, completion, 13)
        14 -> LaunchTask(capture as ProfileListModel?, completion, 14)
        15 -> LaunchTask(capture as ChannelOwner?, completion, 15)
        16 -> {
            // The scope handed to create() becomes the captured value.
            val task = LaunchTask(2, completion)
            // Body 16 recovers its scope from capture on every step, so capture has to be set
            // before invokeSuspend first runs.
            task.capture = value
            task
        }
        17 -> LaunchTask(capture as SearchQueryModel?, completion, 17)
        18 -> LaunchTask(capture as ProxyQuickSettingsTileService?, completion, 18)
        19 -> LaunchTask(capture as QueuedAction?, completion, 19)
        20 -> LaunchTask(capture as AnimatedNode?, completion, 20)
        21 -> LaunchTask(capture as StartableTask?, completion, 21)
        22 -> {
            val task = LaunchTask(capture as ActionInput?, completion, 22)
            // Only checks that value is an Offset or null; the new instance does not keep it.
            value as Offset?
            task
        }
        23 -> LaunchTask(capture as SuspendingPointerInputModifierNode?, completion, 23)
        24 -> LaunchTask(capture as ObservedStateNode?, completion, 24)
        25 -> LaunchTask(capture as ScopeOwner?, completion, 25)
        26 -> LaunchTask(capture as OffsetAnimationNode?, completion, 26)
        // The theme mode in label goes with the clone so that body 27 can pick the splash theme.
        27 -> LaunchTask(capture as View?, label, completion, 27)
        else -> LaunchTask(capture as InteractionObserverNode?, completion, 28)
    }

    /**
     * Steps the chosen body from the point stored in label. result holds the value the last
     * suspending call resumed with; getOrThrow rethrows a failure before any branch runs, and each
     * branch also passes the value to throwOnFailure. A body returns Unit when done and
     * COROUTINE_SUSPENDED while waiting. When a suspending body finds a label it never sets, it
     * reports an illegal state and returns null.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val p1 = result.getOrThrow()
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (componentType) {
            // Asks the native bridge to load the captured file by absolute path and completes a
            // CompletableCallback when done; label 1 is the point reached once await resumes.
            0 -> {
                when (label) {
                    0 -> {
                        ContinuationChecks.throwOnFailure(p1)
                        val core = ClashCore.INSTANCE
                        val file = capture as File
                        val callback = CompletableCallback()
                        val bridge = Bridge
                        val absolutePath = file.absolutePath
                        bridge.nativeLoad(callback, absolutePath)
                        label = 1
                        // When await completes without suspending, control falls out of the when
                        // block and the body returns Unit at once.
                        if (callback.await(this) === suspended) return suspended
                    }
                    1 -> ContinuationChecks.throwOnFailure(p1)
                    else -> {
                        // Reached only when label holds a value this body never sets.
                        Checks.illegalState("call to \'resume\' before \'invoke\' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Collects the settings state after it passes through distinctValues, and hands each
            // value to a FlowSink bound to the application. The body finishes with Unit only when
            // collect returns.
            1 -> {
                val x = capture as AsteriskApplication
                when (label) {
                    0 -> {
                        ContinuationChecks.throwOnFailure(p1)
                        val state = x.component.settings.state
                        val flow = FlowUtils.distinctValues(FlowAdapter(state, 0))
                        val sink = FlowSink(2, x)
                        label = 1
                        if (flow.collect(sink, this) === suspended) return suspended
                    }
                    1 -> ContinuationChecks.throwOnFailure(p1)
                    else -> {
                        Checks.illegalState("call to \'resume\' before \'invoke\' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Animates the captured value to 0 through animateToDefault; the cast is nullable, so
            // a null capture goes to the helper as it is.
            2 -> {
                when (label) {
                    0 -> {
                        ContinuationChecks.throwOnFailure(p1)
                        val x = capture as AnimatableValue?
                        label = 1
                        if (AnimatableValue.animateToDefault(x, 0.0f, null, null, null, this, 14) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ContinuationChecks.throwOnFailure(p1)
                    else -> {
                        Checks.illegalState("call to \'resume\' before \'invoke\' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Collects a snapshotFlow built from a StateReader over the node. Each emission goes
            // through a FlowDispatcher, which holds a new IntHolder, to a FlowSinkAdapter wrapping
            // the sink.
            3 -> {
                val x = capture as SnapshotObserverNode
                when (label) {
                    0 -> {
                        ContinuationChecks.throwOnFailure(p1)
                        val flow = SnapshotFlows.snapshotFlow(StateReader(19, x))
                        val sink = FlowSink(4, x)
                        label = 1
                        val adapter = FlowSinkAdapter(sink, 4)
                        val seen = IntHolder()
                        var outcome = flow.collect(FlowDispatcher(seen, adapter), this)
                        // Any result of collect other than COROUTINE_SUSPENDED becomes Unit, so
                        // only a real suspension makes the body return early.
                        if (outcome !== suspended) {
                            outcome = Unit
                        }
                        if ((if (outcome !== suspended) Unit else outcome) === suspended) return suspended
                    }
                    1 -> ContinuationChecks.throwOnFailure(p1)
                    else -> {
                        Checks.illegalState("call to \'resume\' before \'invoke\' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Collects the node's interaction stream with one collector that shares three counters
            // made here, so each run of this body starts with new counters.
            4 -> {
                val x = capture as InteractionNode
                when (label) {
                    0 -> {
                        ContinuationChecks.throwOnFailure(p1)
                        val firstCount = IntHolder()
                        val secondCount = IntHolder()
                        val thirdCount = IntHolder()
                        val flow = x.interactionSource.interactions()
                        val collector = InteractionCollector(firstCount, secondCount, thirdCount, x, 2)
                        label = 1
                        if (flow.collect(collector, this) === suspended) return suspended
                    }
                    1 -> ContinuationChecks.throwOnFailure(p1)
                    else -> {
                        Checks.illegalState("call to \'resume\' before \'invoke\' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Dispatches ActionKind.DEFAULT on the captured target and finishes once that call
            // completes; any other result is treated as Unit.
            5 -> {
                when (label) {
                    0 -> {
                        ContinuationChecks.throwOnFailure(p1)
                        val x = capture as EventTarget
                        label = 1
                        val outcome = x.dispatch(ActionKind.DEFAULT, this)
                        if ((if (outcome !== suspended) Unit else outcome) === suspended) return suspended
                    }
                    1 -> ContinuationChecks.throwOnFailure(p1)
                    else -> {
                        Checks.illegalState("call to \'resume\' before \'invoke\' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Waits on the captured handle through awaitHandle; the cast is nullable, so a null
            // capture goes to the helper as it is.
            6 -> {
                when (label) {
                    0 -> {
                        ContinuationChecks.throwOnFailure(p1)
                        val x = capture as TaskHandle?
                        label = 1
                        if (CoroutineHelpers.awaitHandle(x, null, this) === suspended) return suspended
                    }
                    1 -> ContinuationChecks.throwOnFailure(p1)
                    else -> {
                        Checks.illegalState("call to \'resume\' before \'invoke\' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Runs the captured runner's suspending run function once and finishes when it
            // returns.
            7 -> {
                when (label) {
                    0 -> {
                        ContinuationChecks.throwOnFailure(p1)
                        val x = capture as SuspendRunner
                        label = 1
                        if (x.run(this) === suspended) return suspended
                    }
                    1 -> ContinuationChecks.throwOnFailure(p1)
                    else -> {
                        Checks.illegalState("call to \'resume\' before \'invoke\' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            8 -> {
                // Jumps to the item at [label]; a changed position drops the pending prefetch.
                ContinuationChecks.throwOnFailure(p1)
                val x = capture as ListScrollState
                val index = label
                val position = x.scrollPosition
                // The prefetch is reset only when the list is not already exactly at this index
                // with offset 0. For example, label 5 with the list at index 5 and offset 0 keeps
                // the prefetch, while index 5 with offset 12 clears it.
                if (position.index.intValue() != index || position.offset.intValue() != 0) {
                    val tracker = x.prefetchTracker
                    tracker.cancel()
                    tracker.handle = null
                    tracker.targetIndex = -1
                    val owner = x.scrollOwner
                }
                // The position request is made whether or not the prefetch was reset, always with
                // a zero offset.
                position.requestPosition(index, 0)
                position.lastKnownKey = null
                val remeasurement = x.remeasurement
                // With no remeasurement attached, the request is only stored in the position state
                // and no remeasure is forced here.
                if (remeasurement != null) {
                    remeasurement.forceRemeasure()
                }
                return Unit
            }
            // Springs the animatable held by the captured holder to 0, using a spring spec built
            // from the given values, and finishes when the animation call returns.
            9 -> {
                when (label) {
                    0 -> {
                        ContinuationChecks.throwOnFailure(p1)
                        val animatable = (capture as ScaleAnimationHolder).animatable as AnimationTarget
                        val spec = AnimationSpecs.spring(0.0f, 400.0f, 0.5f, 1)
                        label = 1
                        if (Animations.animateTo(animatable, 0.0f, spec, true, DefaultBlock(3), this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ContinuationChecks.throwOnFailure(p1)
                    else -> {
                        Checks.illegalState("call to \'resume\' before \'invoke\' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Same jump as body 8, applied to the grid state. With label 3 and the grid at index
            // 3, offset 0, the prefetch is kept; otherwise it is cancelled, and position (3, 0) is
            // requested either way.
            10 -> {
                ContinuationChecks.throwOnFailure(p1)
                val x = capture as GridScrollState
                val index = label
                val position = x.scrollPosition
                if (position.index.intValue() != index || position.offset.intValue() != 0) {
                    val tracker = x.prefetchTracker
                    tracker.cancel()
                    tracker.handle = null
                    tracker.targetIndex = -1
                    val owner = x.scrollOwner
                }
                position.requestPosition(index, 0)
                position.lastKnownKey = null
                val remeasurement = x.remeasurement
                if (remeasurement != null) {
                    remeasurement.forceRemeasure()
                }
                return Unit
            }
            // Redraw loop. Label 0 starts by waiting for a signal, label 1 resumes after a signal
            // arrived, and label 2 resumes after a frame and invalidates before the loop goes on.
            11 -> {
                val x = capture as RedrawLoopNode
                // Set on label 1 so the opening wait is skipped, because a signal was just
                // received.
                var resumedFromSignal = false
                when (label) {
                    0 -> ContinuationChecks.throwOnFailure(p1)
                    1 -> {
                        ContinuationChecks.throwOnFailure(p1)
                        resumedFromSignal = true
                    }
                    // The frame wait has ended, so the pending invalidation runs before the next
                    // pass of the loop.
                    2 -> {
                        ContinuationChecks.throwOnFailure(p1)
                        val invalidator = x.invalidator
                        if (invalidator != null) {
                            (invalidator as InvalidatorImpl).invalidate()
                        }
                    }
                    else -> {
                        Checks.illegalState("call to \'resume\' before \'invoke\' with coroutine")
                        return null
                    }
                }
                // A null signal skips the opening wait and goes straight into the loop.
                if (!resumedFromSignal) {
                    val signal = x.redrawSignal
                    if (signal != null) {
                        label = 1
                        if (signal.receive(this) === suspended) return suspended
                    }
                }
                // Runs until the coroutine is cancelled; it only leaves by suspending.
                while (true) {
                    // Each pass first waits for one frame and invalidates, then waits for the next
                    // signal, so at most one invalidation runs per frame and per signal.
                    if (x.invalidator != null) {
                        val callback = FrameCallback(16)
                        label = 2
                        val frameContext = this.context
                        // Label 2 is set before the wait so that a resumption after the frame goes
                        // through the invalidating branch; break leads only to returning
                        // COROUTINE_SUSPENDED.
                        if (FrameClocks.frameClock(frameContext).withFrame(FrameCallbackAdapter(callback, 1), this) === suspended) {
                            break
                        }
                        // Reached when withFrame finished without suspending, so the invalidation
                        // runs here instead of in the label 2 branch.
                        val invalidator = x.invalidator
                        if (invalidator != null) {
                            (invalidator as InvalidatorImpl).invalidate()
                        }
                    }
                    val signal = x.redrawSignal
                    if (signal != null) {
                        label = 1
                        // Label 1 makes the resumption skip the opening wait and re-enter the loop
                        // at its top.
                        if (signal.receive(this) === suspended) break
                    }
                }
                return suspended
            }
            12 -> {
                // Uses the activity's dialog view model to show the invalid-config message, and
                // finishes when showMessage returns.
                val x = capture as MainActivity
                when (label) {
                    0 -> {
                        ContinuationChecks.throwOnFailure(p1)
                        val stability = MainActivity.`$stable`
                        val notifier = x.`dialogViewModel$delegate`.value as ErrorNotifier
                        // The message is resolved from the activity's resources before the call,
                        // so it follows the activity's current locale.
                        val message = x.getString(R.string.subscription_install_config_invalid)
                        label = 1
                        if (notifier.showMessage(message, this) === suspended) return suspended
                    }
                    1 -> ContinuationChecks.throwOnFailure(p1)
                    else -> {
                        Checks.illegalState("call to \'resume\' before \'invoke\' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Waits 5000 milliseconds first; the manager is checked only after that delay.
            13 -> {
                when (label) {
                    0 -> {
                        ContinuationChecks.throwOnFailure(p1)
                        val timeSpanCompanion = kotlin.time.Duration.Companion
                        val wait = TimeSpans.fromLong(5000L, TimeSpanUnit.MILLISECONDS)
                        label = 1
                        if (CoroutineHelpers.delay(wait, this) === suspended) return suspended
                    }
                    1 -> ContinuationChecks.throwOnFailure(p1)
                    else -> {
                        Checks.illegalState("call to \'resume\' before \'invoke\' with coroutine")
                        return null
                    }
                }
                // After the grace period, pause unless the state changed meanwhile.
                val x = capture as BackgroundSessionManager
                // The state check, the move to BackgroundPaused, clearing pendingJob and reading
                // the session all happen in one block under x.lock, so no other holder of that
                // lock sees them half done.
                val session = synchronized(x.lock) {
                    if (x.state != RunState.BackgroundGrace) {
                        // A non-local return: it leaves invokeSuspend with Unit and releases the
                        // lock, so any state other than BackgroundGrace means nothing is paused.
                        return Unit
                    }
                    x.state = RunState.BackgroundPaused
                    x.pendingJob = null
                    x.session
                }
                // With no session nothing is detached, although the state has already moved to
                // BackgroundPaused.
                if (session == null) {
                    return Unit
                }
                val controller = (capture as BackgroundSessionManager).controller
                val persistent = session.persistent
                // The controller is detached in both cases. A non-persistent session then gets a
                // SessionTask launched on the IO dispatcher in the controller's scope, while a
                // persistent one is shut down directly.
                controller.detach()
                if (!persistent) {
                    val scope = controller.scope
                    val defaultDispatcher = DispatcherRegistry.DEFAULT
                    Launcher.launchDefault(scope, IoDispatcher.INSTANCE, null, SessionTask(controller, null, 1), 2)
                } else {
                    controller.shutdown()
                }
                return Unit
            }
            // Collects the enabled profiles after distinctValues through collectLatest, so a new
            // value cancels the SuspendStep still working on the previous one.
            14 -> {
                val x = capture as ProfileListModel
                when (label) {
                    0 -> {
                        ContinuationChecks.throwOnFailure(p1)
                        val profiles = x.enabledProfiles
                        val flow = FlowUtils.distinctValues(FlowAdapter(profiles, 10))
                        val step = SuspendStep(x, null, 3)
                        label = 1
                        if (FlowOps.collectLatest(flow, step, this) === suspended) return suspended
                    }
                    1 -> ContinuationChecks.throwOnFailure(p1)
                    else -> {
                        Checks.illegalState("call to \'resume\' before \'invoke\' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Runs a SuspendStep over the owner's signal inside scoped and returns that step's
            // result rather than Unit; on resumption at label 1 the resumed value is the result.
            15 -> {
                var outcome: Any? = suspended
                when (label) {
                    0 -> {
                        ContinuationChecks.throwOnFailure(p1)
                        val signal = (capture as ChannelOwner).signal
                        label = 1
                        val scoped = CoroutineHelpers.scoped(SuspendStep(signal, null, 8), this)
                        // outcome starts as COROUTINE_SUSPENDED, so it takes the result of scoped
                        // only when scoped finished without suspending.
                        if (scoped !== outcome) {
                            outcome = scoped
                        }
                    }
                    1 -> {
                        ContinuationChecks.throwOnFailure(p1)
                        outcome = p1
                    }
                    else -> {
                        Checks.illegalState("call to \'resume\' before \'invoke\' with coroutine")
                        // Here the null after the illegal-state report reaches the caller through
                        // outcome instead of through a direct return.
                        outcome = null
                    }
                }
                return outcome
            }
            // Frame loop. Labels 0 and 1 both read the scope back from capture, which is why
            // capture is written again before each wait.
            16 -> {
                val scope: TaskScope
                when (label) {
                    0 -> {
                        ContinuationChecks.throwOnFailure(p1)
                        scope = capture as TaskScope
                    }
                    1 -> {
                        scope = capture as TaskScope
                        ContinuationChecks.throwOnFailure(p1)
                    }
                    else -> {
                        Checks.illegalState("call to \'resume\' before \'invoke\' with coroutine")
                        return null
                    }
                }
                // Waits for a frame on every pass while the scope stays active.
                while (true) {
                    // Checked at the top of every pass, so once the scope's context is no longer
                    // active the body returns Unit before waiting for another frame.
                    if (!ContextChecks.isActive(scope.coroutineContext())) {
                        return Unit
                    }
                    val tick = FrameTick(28)
                    // Stored so that resuming at label 1 can cast capture back to the scope.
                    capture = scope
                    label = 1
                    val frameContext = this.context
                    if (FrameClocks.frameClock(frameContext).withFrame(tick, this) === suspended) {
                        return suspended
                    }
                }
            }
            // Waits 150 milliseconds and only then reads pendingQuery, so the value applied is the
            // one present after the wait, not the one present at launch.
            17 -> {
                when (label) {
                    0 -> {
                        ContinuationChecks.throwOnFailure(p1)
                        val timeSpanCompanion = kotlin.time.Duration.Companion
                        val wait = TimeSpans.fromInt(150, TimeSpanUnit.MILLISECONDS)
                        label = 1
                        if (CoroutineHelpers.delay(wait, this) === suspended) return suspended
                    }
                    1 -> ContinuationChecks.throwOnFailure(p1)
                    else -> {
                        Checks.illegalState("call to \'resume\' before \'invoke\' with coroutine")
                        return null
                    }
                }
                val x = capture as SearchQueryModel
                // The cast to a non-null String throws if pendingQuery holds null.
                val value = x.pendingQuery.value as String
                x.appliedQuery.value = value
                return Unit
            }
            // Asks the captured tile service to update its tile and finishes when updateTile
            // returns.
            18 -> {
                when (label) {
                    0 -> {
                        ContinuationChecks.throwOnFailure(p1)
                        val x = capture as ProxyQuickSettingsTileService
                        label = 1
                        val companion = ProxyQuickSettingsTileService.Companion
                        if (x.updateTile(this) === suspended) return suspended
                    }
                    1 -> ContinuationChecks.throwOnFailure(p1)
                    else -> {
                        Checks.illegalState("call to \'resume\' before \'invoke\' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Runs the queued action's execute once and finishes when it returns.
            19 -> {
                when (label) {
                    0 -> {
                        ContinuationChecks.throwOnFailure(p1)
                        val x = capture as QueuedAction
                        label = 1
                        if (x.execute(this) === suspended) return suspended
                    }
                    1 -> ContinuationChecks.throwOnFailure(p1)
                    else -> {
                        Checks.illegalState("call to \'resume\' before \'invoke\' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Snaps the node's progress animatable straight to 0 and finishes when snapTo returns.
            20 -> {
                when (label) {
                    0 -> {
                        ContinuationChecks.throwOnFailure(p1)
                        val progress = (capture as AnimatedNode).progress
                        label = 1
                        if (progress.snapTo(this, 0.0f) === suspended) return suspended
                    }
                    1 -> ContinuationChecks.throwOnFailure(p1)
                    else -> {
                        Checks.illegalState("call to \'resume\' before \'invoke\' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Calls start on the captured task and finishes when that call returns.
            21 -> {
                when (label) {
                    0 -> {
                        ContinuationChecks.throwOnFailure(p1)
                        val x = capture as StartableTask
                        label = 1
                        if (x.start(this) === suspended) return suspended
                    }
                    1 -> ContinuationChecks.throwOnFailure(p1)
                    else -> {
                        Checks.illegalState("call to \'resume\' before \'invoke\' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Reads the input's current request as a pair of a target and a packed value, and
            // passes both to the requester. With no request or no requester, the body returns Unit
            // without suspending.
            22 -> {
                val x = capture as ActionInput
                when (label) {
                    0 -> {
                        ContinuationChecks.throwOnFailure(p1)
                        val request = x.currentRequest()
                        if (request != null) {
                            val target = request.first as RequestTarget
                            val packed = (request.second as PackedValue).packed
                            val requester = x.requester
                            if (requester != null) {
                                label = 1
                                val outcome = (requester as RequesterImpl).request(target, packed, this)
                                if ((if (outcome !== suspended) Unit else outcome) === suspended) return suspended
                            }
                        }
                    }
                    1 -> ContinuationChecks.throwOnFailure(p1)
                    else -> {
                        Checks.illegalState("call to \'resume\' before \'invoke\' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Runs the node's pointer input handler with the node itself as the argument. Label 2
            // is set before the call, and the branch below also accepts 1, so a resumption at
            // either label ends with Unit.
            23 -> {
                val x = capture as SuspendingPointerInputModifierNode
                when (label) {
                    0 -> {
                        ContinuationChecks.throwOnFailure(p1)
                        val handler: PointerInputEventHandler = x.pointerInputEventHandler
                        label = 2
                        if (handler.invoke(x, this) === suspended) return suspended
                    }
                    1, 2 -> ContinuationChecks.throwOnFailure(p1)
                    else -> {
                        Checks.illegalState("call to \'resume\' before \'invoke\' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Builds a snapshotFlow from a SnapshotReader that shares a counter starting at 1, and
            // collects it through collectLatest into a StateCollector for the node.
            24 -> {
                val x = capture as ObservedStateNode
                when (label) {
                    0 -> {
                        ContinuationChecks.throwOnFailure(p1)
                        val counter = IntHolder()
                        counter.value = 1
                        val flow = SnapshotFlows.snapshotFlow(SnapshotReader(1, x, counter))
                        val collector = StateCollector(x, null)
                        label = 1
                        if (FlowOps.collectLatest(flow, collector, this) === suspended) return suspended
                    }
                    1 -> ContinuationChecks.throwOnFailure(p1)
                    else -> {
                        Checks.illegalState("call to \'resume\' before \'invoke\' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Runs a ScopedBlock for the owner inside scoped; whatever it returns besides
            // COROUTINE_SUSPENDED, the body finishes with Unit.
            25 -> {
                when (label) {
                    0 -> {
                        ContinuationChecks.throwOnFailure(p1)
                        val x = capture as ScopeOwner
                        label = 1
                        val outcome = CoroutineHelpers.scoped(ScopedBlock(x, null, 10), this)
                        if ((if (outcome !== suspended) Unit else outcome) === suspended) return suspended
                    }
                    1 -> ContinuationChecks.throwOnFailure(p1)
                    else -> {
                        Checks.illegalState("call to \'resume\' before \'invoke\' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Snaps the node's offset animatable to the fixed Offset built here, and finishes when
            // snapTo returns.
            26 -> {
                when (label) {
                    0 -> {
                        ContinuationChecks.throwOnFailure(p1)
                        val animatable = (capture as OffsetAnimationNode).offsetAnimatable
                        val offset = Offset(9205357640488583168L)
                        label = 1
                        if (animatable.snapTo(this, offset) === suspended) return suspended
                    }
                    1 -> ContinuationChecks.throwOnFailure(p1)
                    else -> {
                        Checks.illegalState("call to \'resume\' before \'invoke\' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            27 -> {
                // Applies the splash screen theme that matches the theme mode in [label].
                ContinuationChecks.throwOnFailure(p1)
                // Only the view's own context is checked, so a view whose context is not an
                // Activity instance gets no theme change.
                val viewContext: Context = (capture as View).context
                var activity: Activity? = null
                if (viewContext is Activity) {
                    activity = viewContext
                }
                if (activity == null) {
                    return Unit
                }
                var theme = 0
                // ordinalOf turns label into a mode number: 1 selects the light starting theme, 2
                // the dark one, and any other mode leaves theme at 0.
                val mode = ThemeModes.ordinalOf(label)
                if (mode != 1) {
                    if (mode == 2) {
                        theme = R.style.AppTheme_Starting_Dark
                    }
                } else {
                    theme = R.style.AppTheme_Starting_Light
                }
                // Called for every mode that reaches this line, so a mode other than 1 or 2 passes
                // theme 0 to setSplashScreenTheme.
                activity.splashScreen.setSplashScreenTheme(theme)
                return Unit
            }
            else -> {
                // Runs for 28 and for any selector not handled above: it collects the node's
                // interaction stream through a FlowDispatcher that shares a new IntHolder with the
                // node.
                val x = capture as InteractionObserverNode
                when (label) {
                    0 -> {
                        ContinuationChecks.throwOnFailure(p1)
                        val seen = IntHolder()
                        val flow = x.interactionSource.interactions()
                        val dispatcher = FlowDispatcher(14, seen, x)
                        label = 1
                        if (flow.collect(dispatcher, this) === suspended) return suspended
                    }
                    1 -> ContinuationChecks.throwOnFailure(p1)
                    else -> {
                        Checks.illegalState("call to \'resume\' before \'invoke\' with coroutine")
                        return null
                    }
                }
                return Unit
            }
        }
    }
}
