/*
 * Implements a FlowCollector whose behaviour is chosen by caseIndex, with operand and capture
 * holding values whose types each case casts to. Many cases transform or observe a value and then
 * emit it to a downstream collector held in operand. Other cases change shared holders such as Ref
 * objects, node fields or lists, or launch animations in a captured scope. Cases 8, 10 and 15 hand
 * off to runSuspend or checkRootBootScript. The secondary constructor builds case 3, which skips
 * leading values.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * What operand and capture must hold depends entirely on caseIndex. A mismatch fails with
 * ClassCastException at the first cast in that branch.
 */
class FlowDispatcher(
    val caseIndex: Int,
    val operand: Any?,
    val capture: Any?
) : FlowCollector<Any?> {

    /**
     * With the counter starting at 0, the first value only raises it to 1. Every later value is
     * then forwarded, so exactly one value is dropped.
     */
    constructor(counter: Ref.IntRef, downstream: FlowCollector<Any?>) : this(3, downstream, counter)

    /**
     * Case 8 starts waiting for an update unless one is already pending for the state. Any other
     * caseIndex, reached from emit only as 15, rebuilds the notification content and sends it only
     * when it differs from the last content held in operand.
     */
    suspend fun runSuspend(state: AppState): Any? {
        when (caseIndex) {
            8 -> {
                if (StateTimeouts.findPending(state, 0L) != null) {
                    return Unit
                }
                val task = StateTask(state)
                StateTimeouts.awaitUpdate(task, operand as UpdateSource, capture as UpdateCallback)
                return Unit
            }
            else -> {
                val context = capture as Context
                val lastContent = operand as Ref.ObjectRef<Any?>
                var remoteData: YamlValue? = null
                var content: Any? = null
                // When the proxy is not running, content stays null. A stopped proxy is therefore
                // reported once and then suppressed until the content changes.
                if (state.proxyRunning) {
                    if (ContentKt.shouldLoad(state)) {
                        // Remote data is loaded on the IO dispatcher only when shouldLoad allows
                        // it; otherwise buildContent receives null.
                        remoteData = withContext(Dispatchers.IO, ProfileConfigLoader(context, state))
                    }
                    content = ContentKt.buildContent(state, state.runMode, remoteData)
                }
                // lastContent persists across emissions, so equal consecutive content never
                // reaches TrafficNotifier twice in a row.
                if (content == lastContent.element) {
                    return Unit
                }
                lastContent.element = content
                TrafficNotifier.update(context, content)
                return Unit
            }
        }
    }

    suspend fun checkRootBootScript(change: SettingsChange): Any? {
        // If normalizing changes the state, only the normalized state is dispatched through
        // operand. The call then returns without running the script.
        val state = StatusCheck.normalize(change.state)
        if (state != change.state) {
            val binding: ActionBinding = ActionBinding(22, change, state)
            (operand as AppComponent).update(binding)
            return Unit
        }
        // The script runs only when it is enabled and the run mode counts as root.
        if (!state.enableRootBootScript || !StatusCheck.isRoot(state.runMode)) {
            return Unit
        }
        val entry: RootBootScriptHost = capture as RootBootScriptHost
        val task = RootScriptTask(state, entry)
        // Skipped and failure results are dropped without output, and Unavailable logs a warning.
        // Any other result type throws NoWhenBranchMatchedException.
        val result: RootBootResult = entry.executor.execute(task) as RootBootResult
        if (result == RootBootResult.Skipped) {
        } else if (result != RootBootResult.Unavailable) {
            if (result is RootBootFailure) {
            } else {
                throw NoWhenBranchMatchedException()
            }
        } else {
            Log.w(
                "RootBootScript",
                "Skipped ROOT boot script refresh because root access is unavailable"
            )
        }
        return Unit

    }

    /**
     * Each forwarding branch calls downstream.emit in the same coroutine. A downstream that
     * suspends therefore holds up the next upstream value.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val status = value as ProxyEngineStatus
                val downstream = operand as FlowCollector<Any?>
                val entryIndex = capture as EntryIndex
                val entry = status.rootSnapshot
                var next = status
                if (entry != null) {
                    val id = entry.id
                    // A position from entryIndex takes precedence and status.runMode is the
                    // fallback. When both are null, the status is forwarded unchanged.
                    val position = entryIndex.indexOf(id) ?: status.runMode
                    if (position != null) {
                        val kind = ProxyEntryKind.AsteriskMeta
                        val meta = entry.kind == kind && entry.enabled
                        // The rebuilt status records the resolved position and whether the entry
                        // is an enabled AsteriskMeta entry.
                        next = ProxyEngineStatus(meta, position, entry, 4)
                    }
                }
                downstream.emit(next)
            }
            1 -> {
                val state = value as EmittedState
                val downstream = operand as FlowCollector<Any?>
                val registry = (capture as ListenerHolder).registry
                // The items are read while holding registry.lock, and the downstream emit runs
                // only after the lock is released.
                val list = synchronized(registry.lock) {
                    registry.items.snapshot()
                }
                downstream.emit(StateWithListeners(state, list))
            }
            2 -> {
                val downstream = operand as FlowCollector<Any?>
                try {
                    // A downstream failure is recorded in capture and then rethrown unchanged, so
                    // collection still stops.
                    downstream.emit(value)
                } catch (e: Throwable) {
                    (capture as Ref.ObjectRef<Any?>).element = e
                    throw e
                }
            }
            3 -> {
                val counter = capture as Ref.IntRef
                if (counter.element >= 1)
                    (operand as FlowCollector<Any?>).emit(value)
                else
                    counter.element++
            }
            4 -> {
                // When the predicate returns true, the value is stored in capture before the
                // exception built from j(this) ends collection. False values are ignored.
                val callback = operand as (Any?) -> Any?
                if (callback.invoke(value) as Boolean) {
                    (capture as Ref.ObjectRef<Any?>).element = value
                    throw j(this)
                }
            }
            5 -> {
                val downstream = operand as FlowCollector<Any?>
                val action = capture as (Any?) -> Any?
                action.invoke(value)
                downstream.emit(value)
            }
            6 -> {
                val event = value as Any
                // operand holds the Add events still in effect, and a Remove deletes its matching
                // Add. The holder is told only when the list flips between empty and non-empty.
                // For example, two Adds then one Remove leaves it active with no extra call.
                val active = operand as ArrayList<Any>
                when (event) {
                    is Add -> active.add(event)
                    is Remove -> active.remove(event.added)
                }
                val hasActive = !active.isEmpty()
                val holder = capture as FocusStateNode
                if (hasActive != holder.active) {
                    holder.active = hasActive
                    holder.onActiveChanged()
                }
            }
            7 -> {
                val mapper = capture as PressPositionMapper
                val mapped = mapper.mappedPresses
                var event = value as Any
                when (event) {
                    is Press -> {
                        // Each Press is shifted by offsetSource's current value, and the original
                        // is mapped to the shifted Press. A later Release or Cancel of the
                        // original is rewritten to point at that same shifted Press, while
                        // unmatched ones pass through unchanged.
                        val position = event.position + mapper.offsetSource.value
                        val press = Press(position)
                        mapped[event] = press
                        event = press
                    }
                    is PressRelease -> {
                        val press = mapped.remove(event.press) as Press?
                        if (press != null) event = PressRelease(press)
                    }
                    is PressCancel -> {
                        val press = mapped.remove(event.press) as Press?
                        if (press != null) event = PressCancel(press)
                    }
                }
                (operand as FlowCollector<Any?>).emit(event)
            }
            8 -> runSuspend(value as AppState)
            9 -> {
                val scope = capture as CoroutineScope
                val event = value as Any
                val node = operand as WorkSpecHolder
                val addedState = node.addedState
                when (event) {
                    is PressEvent -> {
                        // Presses are handled at once when the node is ready and queued otherwise.
                        // Either way, processing goes on to the active-event update below.
                        if (node.ready) node.handlePress(event) else node.pendingPresses.add(event)
                    }
                }
                val events = node.activeEvents
                when (event) {
                    is EnterEvent -> events.add(event)
                    is ExitEvent -> events.remove(event.enter)
                    is Add -> { events.add(event); addedState.value = true }
                    is Remove -> {
                        events.remove(event.added)
                        // addedState stays true while any Add remains; for example, two Adds then
                        // one Remove keeps it true.
                        if (events.none { it is Add }) addedState.value = false
                    }
                    is BeginEvent -> events.add(event)
                    is EndEvent -> events.remove(event.begin)
                    is CancelEvent -> events.remove(event.begin)
                    else -> return
                }
                // The newest active event picks the animation target. When the list is empty, the
                // previous top event picks the fade-out spec instead.
                val last = events.lastOrNull()
                val alpha = node.alphaSource()
                val previous = node.lastEvent
                // Animation is started only when the top event changes. For example, after Enter
                // and then Add, the target is the focused alpha.
                if (previous != last) {
                    when {
                        last != null -> {
                            val target = when {
                                last is EnterEvent -> alpha.hoveredAlpha
                                last is Add -> alpha.focusedAlpha
                                last is BeginEvent -> alpha.draggedAlpha
                                else -> 0f
                            }
                            val spec = when {
                                last is EnterEvent -> FadeDefaults.spec
                                // Focus and drag use 45 ms linear tweens with no delay, following
                                // TweenSpec's duration, delay and easing parameters.
                                last is Add -> TweenSpec(45, 0, LinearEasing)
                                last is BeginEvent -> TweenSpec(45, 0, LinearEasing)
                                else -> FadeDefaults.spec
                            }
                            scope.launch { node.alpha.animateTo(target, spec) }
                        }
                        else -> {
                            val spec = when {
                                previous is EnterEvent -> FadeDefaults.spec
                                previous is Add -> FadeDefaults.spec
                                // A fade-out after a drag uses a 150 ms linear tween, and every
                                // other fade-out uses FadeDefaults.spec.
                                previous is BeginEvent -> TweenSpec(150, 0, LinearEasing)
                                else -> FadeDefaults.spec
                            }
                            scope.launch { node.alpha.animateTo(0f, spec) }
                        }
                    }
                    // refresh is launched on every change of the top event, next to the animation.
                    // lastEvent is then updated so the next emission compares against this top.
                    scope.launch { node.refresh() }
                    node.lastEvent = last
                }
            }
            10 -> checkRootBootScript(value as SettingsChange)
            11 -> {
                val event = value as ProfileEvent
                val downstream = operand as FlowCollector<Any?>
                val settings = (capture as ProfileEventContext).settings
                val index = settings.index
                val options = settings.options
                var mapped: Any? = null
                val ordinal = event.type.ordinal
                // Only event types with ordinals 4, 6 and 7 are mapped. All others are dropped, as
                // are events the mapper turns into null.
                if (ordinal == 4 || ordinal == 6 || ordinal == 7) {
                    mapped = EventMapper.map(event, index, options)
                }
                if (mapped != null) {
                    downstream.emit(mapped)
                }
            }
            12 -> {
                val offset = value as Offset
                val packed = offset.packedValue
                val holder = operand as AnimatableValue
                val current = (holder.animatable.value as Offset).packedValue
                // Both offsets must be specified (not the NaN/NaN marker) and differ in y
                if (current and 0x7fffffff_7fffffffL != 0x7fc000007fc00000L &&
                    packed and 0x7fffffff_7fffffffL != 0x7fc000007fc00000L &&
                    java.lang.Float.intBitsToFloat(current.toInt()) != java.lang.Float.intBitsToFloat(packed.toInt())) {
                    (capture as CoroutineScope).launch(block = OffsetAnimationTask(holder, packed, 2))
                } else {
                    // Unspecified offsets, or offsets with the same y, snap at once. For example,
                    // a move only along x jumps instead of animating.
                    holder.animatable.snapTo(offset)
                }
            }
            13 -> {
                val offset = value as Offset
                val packed = offset.packedValue
                val node = operand as OffsetAnimationNode
                val holder = node.offsetAnimatable
                val current = (holder.animatable.value as Offset).packedValue
                // This uses the same test as case 12, but the animation task receives the node and
                // 4 instead of the holder and 2.
                if (current and 0x7fffffff_7fffffffL != 0x7fc000007fc00000L &&
                    packed and 0x7fffffff_7fffffffL != 0x7fc000007fc00000L &&
                    java.lang.Float.intBitsToFloat(current.toInt()) != java.lang.Float.intBitsToFloat(packed.toInt())) {
                    (capture as CoroutineScope).launch(block = OffsetAnimationTask(node, packed, 4))
                } else {
                    holder.animatable.snapTo(offset)
                }
            }
            14 -> {
                val event = value as Any
                // Counts presses still down: Press adds one, and Release or Cancel subtracts one.
                // The node is refreshed only when the pressed state flips. For example, two
                // presses and one release keep it pressed with no refresh.
                val pressCount = operand as Ref.IntRef
                when (event) {
                    is Press -> pressCount.element++
                    is PressCancel -> pressCount.element--
                    is PressRelease -> pressCount.element--
                }
                val pressed = if (pressCount.element > 0) 1 else 0
                val node = capture as PressStateNode
                if (node.pressed != (pressed != 0)) {
                    node.pressed = pressed != 0
                    DurationUtils.refresh(node)
                }
            }
            // Only caseIndex 8 is matched inside runSuspend, so 15 takes its content-notification
            // branch.
            15 -> runSuspend(value as AppState)
            else -> {
                // Every caseIndex not listed above treats the value as progress and passes it to
                // the listener, together with the WorkSpec in capture.
                val info = value as ProgressInfo
                (operand as ProgressListener).onProgress(capture as WorkSpec, info)
            }
        }
    }
}
