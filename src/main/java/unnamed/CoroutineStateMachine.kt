/*
 * Runs many small suspending lambdas in one class, where the kind byte chooses which body
 * invokeSuspend executes and the fields target, arg and captured hold that body's inputs. A caller
 * builds an instance through one of the constructors, then calls invoke(value, continuation). That
 * call uses create to copy the captured inputs into a fresh instance bound to the continuation,
 * usually storing value in arg, and starts it with invokeSuspend(Unit). Each body runs until its
 * first suspending call and sets flag just before that call. When the call resumes, invokeSuspend
 * sees flag, skips the setup and finishes with the resumed result. Returning
 * SuspendMarker.COROUTINE_SUSPENDED tells the caller the body is waiting.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.util.Log
import app.AsteriskApplication
import prinenix.Prinenix
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

/**
 * Suspend lambda shared by many call sites; [kind] selects which body runs.
 */
class CoroutineStateMachine : SuspendBlock, TwoArgBlock {
    /**
     * Chooses the body in invoke, create and invokeSuspend. Values 0 to 28 each have their own
     * branch, and any other value takes the drag-event branch. create always builds instances of
     * that branch with kind 29.
     */
    @JvmField
    val kind: Byte

    /** The lambda's argument, or a value kept across a suspension. */
    @JvmField
    var arg: Any? = null

    /**
     * Input fixed when the lambda is built. create passes it unchanged to each new instance, so
     * every invocation of one lambda shares the same captured value.
     */
    @JvmField
    val captured: Any?

    @JvmField
    var target: Any? = null

    /** Set once the body has suspended; kinds 9 and 11 also use it as a captured flag. */
    @JvmField
    var flag: Boolean = false

    /**
     * Builds a kind-11 lambda: target holds the repository, arg the endpoint and captured the
     * wanted config. flag carries useCore rather than progress, which is why the kind-11 body
     * reads flag as useCore and never as a started marker.
     */
    constructor(repository: ProfileRepository, endpoint: ControllerEndpoint, useCore: Boolean, config: AutoSwitchConfig, continuation: CoroutineContinuation) : super(2, continuation) {
        kind = 11
        target = repository
        arg = endpoint
        flag = useCore
        captured = config
    }

    /**
     * Builds a kind-9 lambda with flag carrying useCore. The selection name is not captured here;
     * invoke supplies it, and create stores it in arg.
     */
    constructor(repository: ProfileRepository, endpoint: ControllerEndpoint, useCore: Boolean, continuation: CoroutineContinuation) : super(2, continuation) {
        kind = 9
        target = repository
        captured = endpoint
        flag = useCore
    }

    /**
     * create uses this form for kinds 15, 18 and 25. unusedFlag is never read, and flag starts
     * false, so the body begins on its first pass.
     */
    constructor(kind: Byte, continuation: CoroutineContinuation, argValue: Any?, capturedValue: Any?, unusedFlag: Boolean) : super(2, continuation) {
        this.kind = kind
        arg = argValue
        captured = capturedValue
    }

    /**
     * Leaves target and arg null. create fills arg with the invoke value afterwards for kinds 0, 8
     * and 17.
     */
    constructor(capturedValue: Any?, continuation: CoroutineContinuation, kind: Byte) : super(2, continuation) {
        this.kind = kind
        captured = capturedValue
    }

    /**
     * Two-input form. For most kinds that use it, create writes the invoke value into arg right
     * after construction, so the body sees three inputs.
     */
    constructor(targetValue: Any?, capturedValue: Any?, continuation: CoroutineContinuation, kind: Byte) : super(2, continuation) {
        this.kind = kind
        target = targetValue
        captured = capturedValue
    }

    /**
     * Three-input form for kinds whose inputs are all captured. For these kinds the invoke value
     * is dropped.
     */
    constructor(targetValue: Any?, argValue: Any?, capturedValue: Any?, continuation: CoroutineContinuation, kind: Byte) : super(2, continuation) {
        this.kind = kind
        target = targetValue
        arg = argValue
        captured = capturedValue
    }

    /**
     * Kind 24 asks the application's lock registry to run the captured LockAction under the
     * LockKey, wrapped in a BoundAction together with the application. The registry's value is
     * returned as is, whether it comes back directly or through a later resume.
     */
    private fun runLocked(result: Any?): Any? {
        val app = target as AsteriskApplication
        ResultUtils.throwOnFailure(result)
        val started = flag
        if (started) {
            if (started) {
                return result
            }
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        val registry = app.lockRegistry()
        val key = arg as LockKey
        val action = captured as LockAction
        val callback = BoundAction(app, action, 5.toByte())
        // Must be set before the registry call. If that call suspends, the resumed invokeSuspend
        // takes the started branch and returns the result instead of locking a second time.
        flag = true
        val value = registry.runLocked(key, callback, this)
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        if (value === suspended) {
            return suspended
        }
        return value
    }

    /**
     * Kind 25 reads the StateSource's store on the worker context through a StoreReadBlock and
     * writes the loaded value into the captured MutableValue.
     */
    private fun loadStoredState(result: Any?): Any? {
        ResultUtils.throwOnFailure(result)
        val started = flag
        val state: MutableValue
        var value = result
        if (started) {
            if (!started) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            state = target as MutableValue
        } else {
            state = captured as MutableValue
            val source = arg as StateSource
            // The state is copied into target before suspending, because the resumed pass reads
            // the state only from target and never touches arg or captured again.
            target = state
            flag = true
            val store = source.store
            val loaded = CoroutineLaunchers.withContext(DefaultContexts.workerContext, StoreReadBlock(store, null, 1.toByte()), this)
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            if (loaded === suspended) {
                return suspended
            }
            value = loaded
        }
        // The loaded value must be a non-null StoredState, otherwise this cast throws. The body
        // then returns Unit.
        state.setValue(value as StoredState)
        return UnitObject.INSTANCE
    }

    /**
     * Kind 26 awaits the deferred held in target and copies a non-null StoredState result into the
     * MutableValue held in arg. A null result leaves arg's value untouched. The loading flag in
     * captured is set to false when the body finishes and on every failure after the await begins.
     * While the body is suspended, loading keeps its current value.
     */
    private fun refreshWhileLoading(result: Any?): Any? {
        val loading = captured as MutableValue
        val started = flag
        var value = result
        if (started) {
            if (!started) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                ResultUtils.throwOnFailure(value)
            } catch (e: Throwable) {
                loading.setValue(false)
                throw e
            }
        } else {
            ResultUtils.throwOnFailure(value)
            try {
                val deferred: DeferredResult = target as CompletableDeferredRef
                // flag is set before awaiting, so a resume lands in the started branch. That
                // branch only rethrows a failure or continues to the copy step below.
                flag = true
                value = deferred.await(this)
            } catch (e: Throwable) {
                loading.setValue(false)
                throw e
            }
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            if (value === suspended) {
                return suspended
            }
        }
        try {
            val state = value as StoredState?
            if (state != null) {
                (arg as MutableValue).setValue(state)
            }
        } catch (e: Throwable) {
            loading.setValue(false)
            throw e
        }
        loading.setValue(false)
        return UnitObject.INSTANCE
    }

    /**
     * Kind 27 runs the captured two-argument block with the scope from arg, then settles the
     * deferred from target with the outcome. A plain value completes the deferred. A thrown
     * exception, or a failed resume result, completes it exceptionally.
     */
    private fun completeWithResult(result: Any?): Any? {
        val started = flag
        val deferred: CompletableDeferredRef
        val outcome: Any?
        if (!started) {
            ResultUtils.throwOnFailure(result)
            val scope = arg as CoroutineScopeRef
            deferred = target as CompletableDeferredRef
            val block = captured as TwoArgBlock
            outcome = try {
                // arg is overwritten with the deferred before the block runs. The resumed pass
                // therefore reads the deferred from arg, and the scope is no longer held.
                arg = deferred
                flag = true
                val value = block.invoke(scope, this)
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (value === suspended) {
                    return suspended
                }
                value
            } catch (e: Throwable) {
                FailureResult(e)
            }
        } else {
            if (!started) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            deferred = arg as CompletableDeferredRef
            outcome = try {
                ResultUtils.throwOnFailure(result)
                result
            } catch (e: Throwable) {
                FailureResult(e)
            }
        }
        // When the outcome carries an exception, completeExceptionally receives it. Otherwise the
        // raw outcome completes the deferred. Either way the body itself returns Unit.
        val error = ResultValue.exceptionOf(outcome)
        if (error == null) {
            deferred.complete(outcome)
        } else {
            deferred.completeExceptionally(error)
        }
        return UnitObject.INSTANCE
    }

    /**
     * Kind 28 scrolls to the last item when the list is non-empty and longer than the remembered
     * count, then stores the list size as the new count. For example, with count 3 and a list
     * grown to 5, the body scrolls to index 4 and the count becomes 5. With a list shrunk to 2,
     * there is no scroll and the count becomes 2.
     */
    private fun syncItemCount(result: Any?): Any? {
        val count = captured as IntState
        val holder = target as ListHolder
        ResultUtils.throwOnFailure(result)
        val started = flag
        if (started) {
            if (!started) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            val items = holder.items
            if (!items.isEmpty() && items.size > count.getInt()) {
                val controller = arg as ScrollController
                val last = items.size - 1
                flag = true
                val value = ScrollController.scrollTo(controller, last, this)
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (value === suspended) {
                    return suspended
                }
            }
        }
        // Reads holder.items again instead of reusing the earlier size. The stored count therefore
        // reflects the list as it is after any scroll suspension.
        count.setInt(holder.items.size)
        return UnitObject.INSTANCE
    }

    /**
     * Kind 21 creates an async job that runs a TaskBody for the runner and JobKey, using the
     * runner's configured context, and hands that job to TaskCache.getOrStart. It awaits the
     * deferred of the returned entry and returns its value.
     */
    private fun awaitTask(result: Any?): Any? {
        val key = captured as JobKey
        val runner = target as TaskRunner
        val started = flag
        if (started) {
            if (started) {
                ResultUtils.throwOnFailure(result)
                return result
            }
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultUtils.throwOnFailure(result)
        val scope = arg as CoroutineScopeRef
        val deferred = TaskCache.getOrStart(key, CoroutineLaunchers.async(scope, runner.config.contextLazy.getValue() as CoroutineContextRef, null, TaskBody(runner, key, null, 1.toByte()), 2)).deferred()
        // Drops the scope reference before suspending, so the waiting lambda no longer holds it.
        arg = null
        flag = true
        val value = deferred.await(this)
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        if (value === suspended) {
            return suspended
        }
        return value
    }

    /**
     * Kind 22 hands the scope and sink to handler.collect and reports suspension no matter what
     * collect returns. The body finishes with Unit only when collect resumes this continuation.
     */
    private fun startStreaming(result: Any?): Any? {
        val started = flag
        if (started) {
            if (started) {
                ResultUtils.throwOnFailure(result)
                return UnitObject.INSTANCE
            }
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultUtils.throwOnFailure(result)
        val scope = arg as CoroutineScopeRef
        val handler = target as StreamHandler
        val sink = captured as StreamSink
        // arg is cleared and flag set before collect, so a resume only rethrows a failure or
        // returns Unit.
        arg = null
        flag = true
        handler.collect(scope, sink, this)
        return SuspendMarker.COROUTINE_SUSPENDED
    }

    /**
     * Kind 23 adds the offset held in arg to the pointer's current offset and shifts the result to
     * the centre of the size held in captured. It then sends that point with the pointer's key
     * through the pointer's channel. For example, a size of 200×100 and a summed offset of (10,
     * 20) give the point (110, 70).
     */
    private fun sendCenteredOffset(result: Any?): Any? {
        val size: ValueHolder = captured as MutableValue
        val pointer = target as PointerTarget
        val started = flag
        if (started) {
            if (!started) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            val offset = PackedOffset.add(((arg as MutableValue).getValue() as PackedOffset).packed, (pointer.offsetSource.current() as PackedOffset).packed)
            val x = PackedOffset.xOf(offset)
            // Width and height are packed into the high and low 32 bits.
            val centerX = ((size.getValue() as PackedSize).packed shr 32).toInt() / 2.0f + x
            val y = PackedOffset.yOf(offset)
            // Both halves are divided by 2.0f, so odd sizes keep the half pixel: a height of 101
            // adds 50.5 to y.
            val point = Offsets.of(centerX, ((size.getValue() as PackedSize).packed and 0xffffffffL).toInt() / 2.0f + y)
            val channel = pointer.channel
            val key = pointer.key
            // flag is set before send, so a resumed pass only rethrows a failure and returns Unit.
            flag = true
            val value = channel.send(key, point, this)
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            if (value === suspended) {
                return suspended
            }
        }
        return UnitObject.INSTANCE
    }

    /**
     * Callers start a lambda here. create copies this instance's inputs into a new instance bound
     * to the continuation and records value, then invokeSuspend(Unit) runs its first pass. The
     * casts fix the argument type expected for each kind. Kinds 9 and 11 return Unit after their
     * body runs, and every other kind returns what invokeSuspend returns, including the suspension
     * marker.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        val kind = this.kind
        val unit = UnitObject.INSTANCE
        return when (kind.toInt()) {
            // For kinds 1, 3, 5, 6, 7, 12, 16, 18, 19, 23, 24, 25, 26 and 28, create drops this
            // scope argument. Only kinds 0, 4, 17, 21, 22 and 27 keep it, in arg.
            0, 1, 3, 4, 5, 6, 7, 12, 16, 17, 18, 19, 21, 22, 23, 24, 25, 26, 27, 28 -> {
                val scope = value as CoroutineScopeRef
                (create(continuation as CoroutineContinuation, scope) as CoroutineStateMachine).invokeSuspend(unit)
            }
            2 -> {
                val error = value as Throwable
                (create(continuation as CoroutineContinuation, error) as CoroutineStateMachine).invokeSuspend(unit)
            }
            8 -> {
                val sink = value as StateSink
                (create(continuation as CoroutineContinuation, sink) as CoroutineStateMachine).invokeSuspend(unit)
            }
            9 -> {
                val text = value as String
                (create(continuation as CoroutineContinuation, text) as CoroutineStateMachine).invokeSuspend(unit)
                unit
            }
            10 -> {
                val collector = value as FlowCollectorRef
                (create(continuation as CoroutineContinuation, collector) as CoroutineStateMachine).invokeSuspend(unit)
            }
            11 -> {
                val scope = value as CoroutineScopeRef
                (create(continuation as CoroutineContinuation, scope) as CoroutineStateMachine).invokeSuspend(unit)
                unit
            }
            13 -> {
                val text = value as String
                (create(continuation as CoroutineContinuation, text) as CoroutineStateMachine).invokeSuspend(unit)
            }
            14 -> {
                val request = value as UpdateRequest
                (create(continuation as CoroutineContinuation, request) as CoroutineStateMachine).invokeSuspend(unit)
            }
            15 -> {
                val scope = value as ProducerScopeRef
                (create(continuation as CoroutineContinuation, scope) as CoroutineStateMachine).invokeSuspend(unit)
            }
            20 -> {
                val state = value as AppState
                (create(continuation as CoroutineContinuation, state) as CoroutineStateMachine).invokeSuspend(unit)
            }
            else -> {
                val event = value as DragEvent
                (create(continuation as CoroutineContinuation, event) as CoroutineStateMachine).invokeSuspend(unit)
            }
        }
    }

    /**
     * Returns a fresh instance of the same kind carrying the same captured inputs. Each invocation
     * therefore has its own flag and fields and never continues another run's progress. Kinds that
     * need the invoke value write it into arg, and kind 15 writes it into target. Every kind not
     * listed gets kind 29.
     */
    override fun create(continuation: CoroutineContinuation, value: Any?): CoroutineContinuation {
        val kind = this.kind
        return when (kind.toInt()) {
            0 -> {
                val block = CoroutineStateMachine(captured as ChannelRef, continuation, 0.toByte())
                block.arg = value
                block
            }
            // Kind 1 passes this instance's arg on as the mapper input, so the invoke value plays
            // no part.
            1 -> CoroutineStateMachine(target as SuspendMapper, arg, captured as OneArgCallback, continuation, 1.toByte())
            2 -> {
                val block = CoroutineStateMachine(target as AppController, captured as String, continuation, 2.toByte())
                block.arg = value
                block
            }
            3 -> CoroutineStateMachine(target as PagerStateRef, arg as MainTab, captured as AnimationSpecRef, continuation, 3.toByte())
            4 -> {
                val block = CoroutineStateMachine(target as List<*>, captured as CoroutineStateMachine, continuation, 4.toByte())
                block.arg = value
                block
            }
            5 -> CoroutineStateMachine(target as String, arg as ListScrollState, captured as MutableValue, continuation, 5.toByte())
            6 -> CoroutineStateMachine(target as VisibleRange?, arg as WindowScrollState, captured as IntState, continuation, 6.toByte())
            7 -> CoroutineStateMachine(target as PagerStateRef, arg as SettingsTab, captured as AnimationSpecRef, continuation, 7.toByte())
            8 -> {
                val block = CoroutineStateMachine(captured as OneArgCallback, continuation, 8.toByte())
                block.arg = value
                block
            }
            9 -> {
                // flag is copied here as the useCore value, not as progress. The kind-9 body never
                // suspends, so it has no progress to track.
                val block = CoroutineStateMachine(target as ProfileRepository, captured as ControllerEndpoint, flag, continuation)
                block.arg = value
                block
            }
            10 -> {
                val block = CoroutineStateMachine(target as ProfileRepository, captured as AppState, continuation, 10.toByte())
                block.arg = value
                block
            }
            // Kind 11 likewise copies flag as useCore, and arg as the endpoint, into the new
            // instance.
            11 -> CoroutineStateMachine(target as ProfileRepository, arg as ControllerEndpoint, flag, captured as AutoSwitchConfig, continuation)
            12 -> CoroutineStateMachine(target as AppViewModel, arg as StateUpdater, captured as StateInitializer, continuation, 12.toByte())
            13 -> {
                val block = CoroutineStateMachine(target as ProfileImporter, captured as AppState, continuation, 13.toByte())
                block.arg = value
                block
            }
            14 -> {
                val block = CoroutineStateMachine(target as AppController, captured as MutableValue, continuation, 14.toByte())
                block.arg = value
                block
            }
            15 -> {
                // For kind 15 the invoke value, the producer scope, goes into target, because arg
                // already holds the constraints.
                val block = CoroutineStateMachine(15.toByte(), continuation, arg as WorkConstraints, captured as NetworkConstraintTracker, false)
                block.target = value as CoroutineContinuation
                block
            }
            16 -> CoroutineStateMachine(target as MutableValue, arg as ProfileRepository, captured as AppViewModel, continuation, 16.toByte())
            17 -> {
                val block = CoroutineStateMachine(captured as ChannelRef, continuation, 17.toByte())
                block.arg = value
                block
            }
            18 -> CoroutineStateMachine(18.toByte(), continuation, arg as SelectionViewModel, captured as Set<*>, false)
            19 -> CoroutineStateMachine(target as AddressBook, arg as List<*>, captured as AddressResolver, continuation, 19.toByte())
            20 -> {
                val block = CoroutineStateMachine(target as CoroutineScopeRef, captured as ProfileAction, continuation, 20.toByte())
                block.arg = value
                block
            }
            21 -> {
                val block = CoroutineStateMachine(target as TaskRunner, captured as JobKey, continuation, 21.toByte())
                block.arg = value
                block
            }
            22 -> {
                val block = CoroutineStateMachine(target as StreamHandler, captured as StreamSink, continuation, 22.toByte())
                block.arg = value
                block
            }
            23 -> CoroutineStateMachine(target as PointerTarget, arg as MutableValue, captured as MutableValue, continuation, 23.toByte())
            24 -> CoroutineStateMachine(target as AsteriskApplication, arg as LockKey, captured as LockAction, continuation, 24.toByte())
            25 -> CoroutineStateMachine(25.toByte(), continuation, arg as StateSource, captured as MutableValue, false)
            26 -> CoroutineStateMachine(target as CompletableDeferredRef, arg as MutableValue, captured as MutableValue, continuation, 26.toByte())
            27 -> {
                val block = CoroutineStateMachine(target as CompletableDeferredRef, captured as TwoArgBlock, continuation, 27.toByte())
                block.arg = value
                block
            }
            28 -> CoroutineStateMachine(target as ListHolder, arg as ScrollController, captured as IntState, continuation, 28.toByte())
            else -> {
                val block = CoroutineStateMachine(target as DragHandler, captured as DragCallback, continuation, 29.toByte())
                block.arg = value
                block
            }
        }
    }

    /**
     * Runs the body for kind. It is called once with Unit to start and again with the resumed
     * result each time one of its suspending calls completes. In each body, flag false means the
     * first pass: do the setup, set flag, make the suspending call. flag true means a resume:
     * rethrow a failure through throwOnFailure and finish with the result.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (kind.toInt()) {
            // Kind 0 drains the captured channel of core log entries and forwards each entry's
            // time, level name and message to LogChannels.core. Any failure other than
            // cancellation is written to AppLog and swallowed, and the body returns Unit.
            // Cancellation is rethrown so the coroutine still stops.
            0 -> {
                val unit = UnitObject.INSTANCE
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val started = flag
                var iterator: ChannelIteratorRef? = null
                var channel: ChannelRef? = null
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    iterator = target as ChannelIteratorRef
                } else {
                    ResultUtils.throwOnFailure(result)
                    channel = captured as ChannelRef
                }
                val outcome: Any? = try {
                    var hasNext: Any?
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                        hasNext = result
                    } else {
                        // The iterator is created once on the first pass. From then on it lives in
                        // target, which is where the resumed pass reads it from.
                        iterator = ChannelIteratorRef(channel!!)
                        arg = null
                        target = iterator
                        flag = true
                        hasNext = iterator.hasNext(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                    // Forward every core log entry to the app's log channel.
                    while (hasNext as Boolean) {
                        val entry = iterator!!.next() as CoreLogEntry
                        val sink = LogChannels.core
                        val level = entry.level
                        // Six levels map onto four names: Debug and Silent become debug, Info and
                        // Unknown become info.
                        val levelName = when (level) {
                            CoreLogLevel.Debug, CoreLogLevel.Silent -> "debug"
                            CoreLogLevel.Warning -> "warning"
                            CoreLogLevel.Error -> "error"
                            CoreLogLevel.Info, CoreLogLevel.Unknown -> "info"
                        }
                        val message = entry.message
                        val time = entry.time.time
                        sink.emit(time, levelName, message)
                        // Each loop turn re-saves the iterator and sets flag before hasNext. A
                        // suspended hasNext resumes into the started branch, which takes the
                        // iterator only from target.
                        arg = null
                        target = iterator
                        flag = true
                        hasNext = iterator.hasNext(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                    unit
                } catch (e: Throwable) {
                    FailureResult(e)
                }
                val error = ResultValue.exceptionOf(outcome)
                if (error != null) {
                    // A CancellationException escapes so the caller's cancellation is not hidden.
                    // Every other error is logged below.
                    if (error is CancellationException) {
                        throw error
                    }
                    AppLog.error("MihomoCoreLogSubscriber", "Failed to collect Mihomo core logs", error)
                }
                return unit
            }
            // Kind 1 applies the SuspendMapper to the captured input. After mapping, it checks the
            // context with ContextChecks.ensureActive, then passes the mapped value to the
            // callback and also returns it.
            1 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                ResultUtils.throwOnFailure(result)
                val started = flag
                val value: Any?
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    value = result
                } else {
                    val mapper = target as SuspendMapper
                    val input = arg
                    flag = true
                    value = mapper.invoke(input, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                val callback = captured as OneArgCallback
                val callContext = context
                // The check sits between mapping and callback, so a context that is no longer
                // active is detected before the callback receives the value.
                ContextChecks.ensureActive(callContext)
                callback.invoke(value)
                return value
            }
            // Kind 2 reports the Throwable from invoke, together with the captured message,
            // through the AppController's errorReporter. arg is cleared before the call so the
            // error is not held while suspended.
            2 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                ResultUtils.throwOnFailure(result)
                val started = flag
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    val error = arg as Throwable
                    val reporter = (target as AppController).errorReporter
                    val message = captured as String
                    arg = null
                    flag = true
                    if (reporter.report(error, message, this) === suspended) {
                        return suspended
                    }
                }
                return UnitObject.INSTANCE
            }
            // Kind 3 animates the pager to the page whose index is the MainTab's ordinal, using
            // the captured animation spec. Page indices therefore follow the MainTab declaration
            // order.
            3 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                ResultUtils.throwOnFailure(result)
                val started = flag
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    val pager = target as PagerStateRef
                    val page = (arg as MainTab).ordinal
                    val spec = captured as AnimationSpecRef
                    flag = true
                    if (PagerScrolling.animateToPage(pager, page, spec, this, 2) === suspended) {
                        return suspended
                    }
                }
                return UnitObject.INSTANCE
            }
            // Kind 4 fetches usage for every name in target concurrently and folds the replies
            // into a QuotaSummary that lists one QuotaEntry per name, in input order.
            4 -> {
                val names = target as List<*>
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                ResultUtils.throwOnFailure(result)
                val started = flag
                val fetched: Any?
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    fetched = result
                } else {
                    val scope = arg as CoroutineScopeRef
                    // At most four quota requests run at once.
                    val semaphore = QuotaSemaphore(4)
                    val probe = captured as CoroutineStateMachine
                    // Each name gets its own async QuotaFetchBlock. All of them share the
                    // semaphore and the captured probe lambda, and awaitAll waits for every one.
                    val jobs = ArrayList<Any?>(CollectionSizes.sizeOrDefault(names, 10))
                    for (item in names) {
                        jobs.add(CoroutineLaunchers.async(scope, null, null, QuotaFetchBlock(semaphore, item as String, probe, null, 4.toByte()), 3))
                    }
                    arg = null
                    flag = true
                    fetched = SharedHelpers.awaitAll(jobs, this)
                    if (fetched === suspended) {
                        return suspended
                    }
                }
                // The awaited values become a map keyed by name, and each name is then looked up
                // in it. Duplicate names each get an entry, and all of them read the same reply.
                val resultsByName = MapUtils.toMap(fetched as Iterable<*>)
                val quotas = ArrayList<QuotaEntry>(CollectionSizes.sizeOrDefault(names, 10))
                var index = 0
                for (item in names) {
                    val name = item as String
                    val response = resultsByName.get(name) as ResultValue?
                    val usage: SubscriptionUsage? = if (response != null) {
                        val raw = response.value
                        (if (raw is FailureResult) null else raw) as SubscriptionUsage?
                    } else {
                        null
                    }
                    val quota: TrafficQuota? = usage?.quota
                    val again = resultsByName.get(name) as ResultValue?
                    val entry: QuotaEntry
                    // Each name is classified as follows. No reply or a failed reply gives
                    // Unavailable. A reply without a quota gives Missing. A total of 0 or less
                    // gives Unlimited, with expire clamped to at least 0. Anything else gives
                    // Metered, with used = upload + download through addSaturating. For example,
                    // upload 3, download 2, total 10 and expire -1 give Metered, 5 used of 10,
                    // expire 0.
                    if (again != null && again.value !is FailureResult) {
                        if (quota == null) {
                            entry = QuotaEntry(name, QuotaKind.Missing, 0L, index, 28)
                        } else {
                            var expire = quota.expire
                            if (quota.total <= 0L) {
                                val clamped = if (expire < 0L) 0L else expire
                                entry = QuotaEntry(name, QuotaKind.Unlimited, clamped, index, 12)
                            } else {
                                val used = MathUtils.addSaturating(quota.upload, quota.download)
                                val total = quota.total
                                if (expire < 0L) {
                                    expire = 0L
                                }
                                entry = QuotaEntry(name, QuotaKind.Metered, used, total, expire, index)
                            }
                        }
                    } else {
                        entry = QuotaEntry(name, QuotaKind.Unavailable, 0L, index, 28)
                    }
                    quotas.add(entry)
                    // index is the entry's position in names, counting duplicates.
                    index++
                }
                val metered = ArrayList<QuotaEntry>()
                for (entry in quotas) {
                    if (entry.kind == QuotaKind.Metered) {
                        metered.add(entry)
                    }
                }
                // count is the number of input names. Only Metered entries contribute to usedTotal
                // and limitTotal, and both are summed with addSaturating.
                val count = names.size
                var usedTotal = 0L
                for (entry in metered) {
                    usedTotal = MathUtils.addSaturating(usedTotal, entry.used)
                }
                var limitTotal = 0L
                for (entry in metered) {
                    limitTotal = MathUtils.addSaturating(limitTotal, entry.total)
                }
                // Unlimited, Missing and Unavailable entries are counted separately. With Metered
                // ones, they add up to count.
                var unlimitedCount = 0
                for (entry in quotas) {
                    if (entry.kind == QuotaKind.Unlimited) {
                        unlimitedCount++
                    }
                }
                var missingCount = 0
                for (entry in quotas) {
                    if (entry.kind == QuotaKind.Missing) {
                        missingCount++
                    }
                }
                var unavailableCount = 0
                for (entry in quotas) {
                    if (entry.kind == QuotaKind.Unavailable) {
                        unavailableCount++
                    }
                }
                return QuotaSummary(count, usedTotal, limitTotal, unlimitedCount, missingCount, unavailableCount, quotas)
            }
            // Kind 5 stores the query and scrolls the list back to item 0 when the query differs
            // from the remembered one. An unchanged query does nothing. The state is updated
            // before scrolling, so running again with the same query during the scroll does not
            // scroll a second time.
            5 -> {
                val query = target as String
                val state = captured as MutableValue
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                ResultUtils.throwOnFailure(result)
                val started = flag
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    if (!Equality.areEqual(state.getValue() as String?, query)) {
                        state.setValue(query)
                        val scroll = arg as ListScrollState
                        flag = true
                        if (ListScrollState.scrollToItem(scroll, 0, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return UnitObject.INSTANCE
            }
            // Kind 6 scrolls the window only as far as needed to bring the range into view.
            // Nothing happens when the range is null or when no items are visible.
            6 -> {
                val unit = UnitObject.INSTANCE
                val visibleCount = captured as IntState
                val range = target as VisibleRange?
                val window = arg as WindowScrollState
                val first = window.firstIndex
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                ResultUtils.throwOnFailure(result)
                val started = flag
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else if (range != null) {
                    if (visibleCount.getInt() > 0) {
                        // Scroll just far enough to bring the range into view.
                        var index = first.getInt()
                        val shown = visibleCount.getInt()
                        val start = range.start
                        val end = range.length + start
                        val max = window.maxIndex.getInt()
                        val visibleEnd = index + shown
                        // Worked example: first index 10 and 5 shown, so indices 10 to 14 are
                        // visible. A range starting at 16 with length 2 ends at 18, which is past
                        // 15, so the new index is 13. A range starting at 7 gives index 7. The
                        // result is clamped to 0..maxIndex, and the animation is skipped if it
                        // equals the current first index.
                        if (start < index) {
                            index = start
                        } else if (end > visibleEnd) {
                            index = end - shown
                        }
                        val clamped = Ranges.clamp(index, 0, max)
                        if (clamped != first.getInt()) {
                            flag = true
                            if (window.animateTo(clamped, AnimationArgs(7, null), this) === suspended) {
                                return suspended
                            }
                        }
                    }
                }
                return unit
            }
            // Kind 7 animates the pager to the page whose index is the SettingsTab's ordinal,
            // using the captured animation spec.
            7 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                ResultUtils.throwOnFailure(result)
                val started = flag
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    val pager = target as PagerStateRef
                    val page = (arg as SettingsTab).ordinal
                    val spec = captured as AnimationSpecRef
                    flag = true
                    if (PagerScrolling.animateToPage(pager, page, spec, this, 2) === suspended) {
                        return suspended
                    }
                }
                return UnitObject.INSTANCE
            }
            // Kind 8 runs a LoadBlock built from the captured callback on the IO dispatcher and
            // writes its result into the StateSink from invoke. The sink moves from arg to target
            // before suspending, because the resumed pass reads it from target.
            8 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                ResultUtils.throwOnFailure(result)
                val started = flag
                val sink: StateSink
                val loaded: Any?
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    sink = target as StateSink
                    loaded = result
                } else {
                    sink = arg as StateSink
                    val dispatcher = DispatcherProvider.io
                    val callback = captured as OneArgCallback
                    val block = LoadBlock(0.toByte(), null, callback)
                    arg = null
                    target = sink
                    flag = true
                    loaded = CoroutineLaunchers.withContext(dispatcher, block, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                sink.setValue(loaded)
                return UnitObject.INSTANCE
            }
            // Kind 9 calls select on the repository's client for the captured endpoint, passing
            // the name from invoke and flag as the useCore value. The body never suspends.
            9 -> {
                val name = arg as String
                ResultUtils.throwOnFailure(result)
                (target as ProfileRepository).client.select(captured as ControllerEndpoint, name, flag)
                return UnitObject.INSTANCE
            }
            // Kind 10 looks up the endpoint for the captured AppState and throws
            // EndpointMissingException when there is none. It then collects a connection stream,
            // built from the client, the endpoint and a device identifier read from the context,
            // into the collector from invoke.
            10 -> {
                val unit = UnitObject.INSTANCE
                val repository = target as ProfileRepository
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                ResultUtils.throwOnFailure(result)
                val started = flag
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    val collector = arg as FlowCollectorRef
                    val endpoint = repository.endpointFor(captured as AppState) ?: throw EndpointMissingException()
                    val context: Context = repository.context
                    val deviceId = SharedHelpers.toIdentifier(DeviceInfo.read(context))
                    val client = repository.client
                    val flow = Flows.fromBlock(ConnectionStreamBlock(client, endpoint, deviceId, null))
                    arg = null
                    flag = true
                    // A ThrowingCollector makes the body rethrow the collector's stored error
                    // instead of collecting.
                    if (collector is ThrowingCollector) {
                        throw collector.error
                    }
                    val collected = flow.collect(collector, this)
                    // A finished collect is reported as Unit whatever it returned. Only the
                    // suspension marker is passed on.
                    if ((if (collected !== suspended) unit else collected) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Kind 11 fetches the current auto-switch config. When either side is enabled and
            // their settings differ, it pushes the wanted config as JSON: through Prinenix when
            // useCore is set, and as a PATCH to the endpoint otherwise. When both are disabled,
            // nothing is written even if the settings differ. The body never suspends.
            11 -> {
                ResultUtils.throwOnFailure(result)
                val repository = target as ProfileRepository
                val client = repository.client
                val endpoint = arg as ControllerEndpoint
                val useCore = flag
                val current = client.fetchConfig(endpoint, useCore).config
                val wanted = captured as AutoSwitchConfig
                if ((current.enabled || wanted.enabled) && !current.settings().equals(wanted.settings())) {
                    val sender = repository.client
                    val payload = ControllerClient.json.encode(AutoSwitchConfig.Companion.serializer() as SerializerRef, wanted)
                    if (useCore) {
                        // CoreLoader.ensureLoaded runs immediately before the Prinenix call on
                        // this path.
                        CoreLoader.ensureLoaded()
                        Prinenix.patchAutoSwitch(payload)
                    } else {
                        sender.send(endpoint, "PATCH", payload)
                    }
                }
                return UnitObject.INSTANCE
            }
            // Kind 12 passes the view model's current AppState to updateAppState and then to
            // initialize. It then starts collecting state changes into both handlers through a
            // combined callback. It always returns the suspension marker, and once resumed it
            // returns Unit.
            12 -> {
                val unit = UnitObject.INSTANCE
                val viewModel = target as AppViewModel
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                ResultUtils.throwOnFailure(result)
                val started = flag
                if (started) {
                    if (started) {
                        return unit
                    }
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val current = viewModel.stateHolder.flow.getValue() as AppState
                val updater = arg as StateUpdater
                val updateAppState = MethodRef(1, updater, StateUpdater::class.java, "updateAppState", "updateAppState(Lapp/AppState;)V", 0, 3.toByte())
                val initializer = captured as StateInitializer
                val initialize = MethodRef(1, initializer, StateInitializer::class.java, "initialize", "initialize(Lapp/AppState;)V", 0, 4.toByte())
                val collect = StateCollectBlock(viewModel, null, 1.toByte())
                flag = true
                // Both handlers get the current value before collection starts, and updateAppState
                // always receives it before initialize does.
                updateAppState.invoke(current)
                initialize.invoke(current)
                collect.invoke(CombinedCallback(updateAppState, initialize, 18.toByte()), this)
                return suspended
            }
            // Kind 13 imports from the link string supplied by invoke into the captured AppState
            // through the ProfileImporter. It returns the importer's result, whether that comes
            // back directly or through a resume.
            13 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                ResultUtils.throwOnFailure(result)
                val started = flag
                if (started) {
                    if (started) {
                        return result
                    }
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val link = arg as String
                val importer = target as ProfileImporter
                val state = captured as AppState
                arg = null
                flag = true
                val imported = importer.importFrom(state, link, this)
                if (imported === suspended) {
                    return suspended
                }
                return imported
            }
            // Kind 14 reads the AppState held in captured once, at the start, then runs a
            // ProfileUpdateBlock with that state and the UpdateRequest on the worker context and
            // returns its result. State changes made after that read are not seen by the update.
            14 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                ResultUtils.throwOnFailure(result)
                val started = flag
                if (started) {
                    if (started) {
                        return result
                    }
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val request = arg as UpdateRequest
                val repository = (target as AppController).repository
                val state: ValueHolder = captured as MutableValue
                val current = state.getValue() as AppState
                arg = null
                flag = true
                val updated = CoroutineLaunchers.withContext(DefaultContexts.workerContext, ProfileUpdateBlock(repository, current, request, null), this)
                if (updated === suspended) {
                    return suspended
                }
                return updated
            }
            // Kind 15 turns the work constraints into a NetworkRequest and reports constraint
            // results into the producer scope until the scope closes. If no request results, the
            // scope is closed at once. Otherwise it launches a timeout job and registers a
            // callback that combines that job and the scope, then awaitClose keeps the body
            // suspended until the scope closes and runs the matching unregister action.
            15 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val started = flag
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = target as ProducerScopeRef
                    val constraints = arg as WorkConstraints
                    // A request already held by the constraints is used as is. The builder only
                    // runs when none is set.
                    var request = constraints.requestHolder.request
                    if (request == null) {
                        val type = constraints.networkType
                        if (type == RequiredNetwork.NOT_REQUIRED) {
                            request = null
                        } else {
                            // Internet, validated, not VPN, not restricted.
                            var builder = NetworkRequest.Builder().addCapability(12)
                                .addCapability(16).removeCapability(15).removeCapability(13)
                            if (Build.VERSION.SDK_INT >= 30 && type == RequiredNetwork.TEMPORARILY_UNMETERED) {
                                request = builder.addCapability(25).build()
                            } else {
                                // Below API 30, or for other types, one extra requirement is
                                // chosen by ordinal: ordinals 2 and 3 add a capability each, and 4
                                // adds a transport type. Any other ordinal keeps the base request.
                                val ordinal = type.ordinal
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        if (ordinal == 4) {
                                            builder = builder.addTransportType(0)
                                        }
                                    } else {
                                        builder = builder.addCapability(18)
                                    }
                                } else {
                                    builder = builder.addCapability(11)
                                }
                                request = builder.build()
                            }
                        }
                    }
                    if (request == null) {
                        scope.close(null)
                        return UnitObject.INSTANCE
                    }
                    val networkRequest: NetworkRequest = request
                    val tracker = captured as NetworkConstraintTracker
                    // The timeout job is launched in the producer scope before any callback is
                    // registered, and the combined callback holds that job together with the
                    // scope.
                    val job = CoroutineLaunchers.launch(scope, null, null, NetworkTimeoutBlock(tracker, scope, null, 10.toByte()), 3)
                    val callback = CombinedCallback(job, scope, 20.toByte())
                    val unregister: UnregisterAction
                    if (Build.VERSION.SDK_INT >= 30) {
                        val shared = SharedNetworkCallback.INSTANCE
                        val manager: ConnectivityManager = (captured as NetworkConstraintTracker).connectivityManager
                        var failed: UnregisterAction? = null
                        // The shared callback is registered only when the first request joins. A
                        // later request is checked against the last capabilities and blocked
                        // state, when both are known, and immediately receives ConstraintsMet or
                        // ConstraintsNotMet.
                        synchronized(SharedNetworkCallback.lock) {
                            val requests = SharedNetworkCallback.requests
                            if (requests.isEmpty()) {
                                WorkLogger.get().debug(NetworkTags.TAG,
                                    "NetworkRequestConstraintController register shared callback")
                                try {
                                    manager.registerDefaultNetworkCallback(shared)
                                } catch (e: SecurityException) {
                                    WorkLogger.get().warning(NetworkTags.TAG,
                                        "NetworkRequestConstraintController couldn't register callback", e)
                                    callback.invoke(ConstraintsNotMet(7))
                                    failed = NoOpAction(26.toByte())
                                }
                            } else if (SharedNetworkCallback.hasCapabilities && SharedNetworkCallback.blocked != null) {
                                WorkLogger.get().debug(NetworkTags.TAG,
                                    "NetworkRequestConstraintController send initial capabilities")
                                val capabilities: NetworkCapabilities? = SharedNetworkCallback.capabilities
                                val blocked = SharedNetworkCallback.blocked!!
                                callback.invoke(if (!blocked && networkRequest.canBeSatisfiedBy(capabilities)) ConstraintsMet.INSTANCE
                                        else ConstraintsNotMet(7))
                            }
                            // The request is added to the shared map only if registration did not
                            // fail. After a SecurityException the callback gets ConstraintsNotMet
                            // and the unregister step is a no-op.
                            if (failed == null) {
                                requests.put(callback, networkRequest)
                            }
                        }
                        unregister = failed ?: BoundAction(callback, manager, 14.toByte())
                    } else {
                        val manager: ConnectivityManager = (captured as NetworkConstraintTracker).connectivityManager
                        val adapter = NetworkCallbackAdapter(callback)
                        // Records whether registerNetworkCallback returned normally. It stays
                        // false after either caught failure, and the unregister step receives it.
                        val registered = MutableFlag()
                        try {
                            WorkLogger.get().debug(NetworkTags.TAG, "NetworkRequestConstraintController register callback")
                            manager.registerNetworkCallback(networkRequest, adapter)
                            registered.value = true
                        } catch (e: SecurityException) {
                            WorkLogger.get().warning(NetworkTags.TAG,
                                "NetworkRequestConstraintController couldn't register callback", e)
                            callback.invoke(ConstraintsNotMet(7))
                        } catch (e: RuntimeException) {
                            // Only a RuntimeException whose class name ends in
                            // TooManyRequestsException is handled like a refused registration. Any
                            // other RuntimeException is rethrown.
                            if (!StringChecks.endsWith(e.javaClass.name, "TooManyRequestsException", false)) {
                                throw e
                            }
                            val logger = WorkLogger.get()
                            val tag = NetworkTags.TAG
                            if (logger.minLevel <= 3) {
                                Log.d(tag, "NetworkRequestConstraintController couldn't register callback",
                                    e)
                            }
                            callback.invoke(ConstraintsNotMet(7))
                        }
                        unregister = CallbackUnregistration(registered, manager, adapter, 14.toByte())
                    }
                    // Whichever unregister action was chosen above runs through AwaitCloseBlock
                    // once the scope closes.
                    val awaitBlock = AwaitCloseBlock(unregister, 3.toByte())
                    flag = true
                    if (ProducerUtils.awaitClose(scope, awaitBlock, this) === suspended) {
                        return suspended
                    }
                }
                return UnitObject.INSTANCE
            }
            // Kind 16 turns reads of the captured MutableValue into a flow of snapshot changes and
            // collects every change with a StateChangeCollector that holds the repository, the
            // state and the view model. The body ends only when that collection ends.
            16 -> {
                val state = target as MutableValue
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                ResultUtils.throwOnFailure(result)
                val started = flag
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    val changes = SnapshotFlows.from(StateReader(state, 29.toByte()))
                    val repository = arg as ProfileRepository
                    val viewModel = captured as AppViewModel
                    val collector = StateChangeCollector(repository, state, viewModel, 6.toByte())
                    flag = true
                    if (changes.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return UnitObject.INSTANCE
            }
            // Kind 17 launches a background job in the scope from invoke, then drains the captured
            // channel. It cancels the job when draining returns or fails, and keeps the job in
            // target across suspension so the resumed pass can cancel it.
            17 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val started = flag
                val job: JobHandle
                val value: Any?
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    job = target as JobRef
                    try {
                        ResultUtils.throwOnFailure(result)
                        value = result
                    } catch (e: Throwable) {
                        // A failed resume cancels the job before rethrowing, just as a successful
                        // finish cancels it below.
                        job.cancel(null)
                        throw e
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = arg as CoroutineScopeRef
                    job = CoroutineLaunchers.launch(scope, null, null, BackgroundBlock(2, null), 3)
                    try {
                        val channel = captured as ChannelRef
                        arg = null
                        target = job
                        flag = true
                        value = channel.drain(this)
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                    if (value === suspended) {
                        return suspended
                    }
                }
                job.cancel(null)
                return value
            }
            // Kind 18 loads items for the captured selection set from the view model's
            // SelectionRepository on the IO dispatcher and stores the returned list in
            // viewModel.items. The view model is kept in target so the resumed pass can reach it.
            18 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                ResultUtils.throwOnFailure(result)
                val started = flag
                val loaded: Any?
                val viewModel: SelectionViewModel
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    viewModel = target as SelectionViewModel
                    loaded = result
                } else {
                    viewModel = arg as SelectionViewModel
                    val repository = viewModel.repository.getValue() as SelectionRepository
                    val selected = captured as Set<*>
                    target = viewModel
                    flag = true
                    loaded = CoroutineLaunchers.withContext(DispatcherProvider.io, SelectionLoadBlock(repository, selected, null, 26.toByte()), this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val list = loaded as List<*>
                viewModel.items.setValue(list)
                return UnitObject.INSTANCE
            }
            // Kind 19 resolves addresses with a 15000 ms timeout, groups them by address family,
            // and writes one list per requested family into book.addressesByFamily. book.pending
            // is reset to the empty list whether the body finishes or throws.
            19 -> {
                val book = target as AddressBook
                val empty: Iterable<*> = EmptyCollections.emptyList
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val started = flag
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                }
                try {
                    // A failed or timed-out lookup counts as no addresses; cancellation still propagates.
                    val addresses: Iterable<*> = try {
                        val resolved: Any?
                        if (started) {
                            ResultUtils.throwOnFailure(result)
                            resolved = result
                        } else {
                            val timeout = Durations.of(15000, DurationUnitRef.MILLISECONDS)
                            val resolver = captured as AddressResolver
                            val block = BackgroundBlock(resolver, null, 20.toByte())
                            flag = true
                            resolved = Timeouts.withTimeoutOrNull(timeout, block, this)
                            if (resolved === suspended) {
                                return suspended
                            }
                        }
                        (resolved as List<*>?) ?: empty
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        empty
                    }
                    val grouped = LinkedHashMap<Any?, Any?>()
                    for (item in addresses) {
                        // Any address the IPv4 check rejects is filed as IPv6.
                        val family = if (AddressChecks.isIpv4((item as ResolvedAddress).address)) {
                            AddressFamily.Ipv4
                        } else {
                            AddressFamily.Ipv6
                        }
                        var bucket = grouped.get(family)
                        if (bucket == null) {
                            bucket = ArrayList<Any?>()
                            grouped.put(family, bucket)
                        }
                        (bucket as MutableList<Any?>).add(item)
                    }
                    val current = book.addressesByFamily.getValue() as Map<*, *>
                    val families = arg as List<*>
                    val capacity = MapUtils.capacityFor(CollectionSizes.sizeOrDefault(families, 10))
                    val byFamily = LinkedHashMap<Any?, Any?>(if (capacity >= 16) capacity else 16)
                    // Every family in arg gets an entry, an empty list when nothing resolved for
                    // it. Resolved families that are not in arg are dropped. The new entries are
                    // combined with the current map through MapUtils.merge.
                    for (family in families) {
                        val bucket = (grouped.get(family as AddressFamily) as List<*>?) ?: empty
                        byFamily.put(family, bucket)
                    }
                    book.addressesByFamily.setValue(MapUtils.merge(current, byFamily))
                } catch (e: Throwable) {
                    book.pending.setValue(empty)
                    throw e
                }
                book.pending.setValue(empty)
                return UnitObject.INSTANCE
            }
            // Kind 20 runs the captured ProfileAction with the AppState's selectedIndex and the
            // state itself, returning its ActionResult. Any Throwable from the action or from a
            // failed resume becomes a null result instead of propagating.
            20 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val started = flag
                var action: ProfileAction? = null
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    action = captured as ProfileAction
                }
                val outcome: Any? = try {
                    val value: Any?
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                        value = result
                    } else {
                        val state = arg as AppState
                        val index = state.selectedIndex
                        arg = null
                        flag = true
                        value = action!!.invoke(index, state, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    value as ActionResult?
                } catch (e: Throwable) {
                    FailureResult(e)
                }
                // A FailureResult outcome returns null, and anything else is returned as the
                // ActionResult, which may itself be null.
                return if (outcome !is FailureResult) outcome else null
            }
            // Kinds 21 to 28 are delegated to the private helpers above. Each helper follows the
            // same flag protocol.
            21 -> return awaitTask(result)
            22 -> return startStreaming(result)
            23 -> return sendCenteredOffset(result)
            24 -> return runLocked(result)
            25 -> return loadStoredState(result)
            26 -> return refreshWhileLoading(result)
            27 -> return completeWithResult(result)
            28 -> return syncItemCount(result)
            else -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val started = flag
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val event = arg as DragEvent
                    val handler = target as DragHandler
                    val callback = captured as DragCallback
                    val block = DragEventBlock(event, callback, 9.toByte())
                    // arg is cleared and flag set before the handler runs, so a resume only
                    // rethrows a failure and returns Unit.
                    arg = null
                    flag = true
                    if (handler.invoke(block, this) === suspended) {
                        return suspended
                    }
                }
                return UnitObject.INSTANCE
            }
        }
    }
}
