/*
 * Runs four different coroutine bodies from one class: tracking a gesture after the first down, a
 * drag with touch-slop detection, regrouping a token list into a sequence, and a press/tap
 * gesture. Each constructor puts that body's captures into the generic slots primary, secondary,
 * tertiary, quaternary and captured. create copies the slots into a fresh instance of the same
 * variant and stores the receiver in scope, and invoke runs create and then invokeSuspend. While a
 * body is suspended, those same slots also keep the locals it needs when it resumes.
 */
package unnamed

import java.util.ArrayList

// One class backs four suspend lambdas; variant picks the body and label holds its resume point.
class ServiceConnectFlow : RestrictedSuspendLambdaBase, Function2<Any?, Any?, Any?> {
    var label: Byte = 0
    /**
     * Holds the receiver passed to create and is read again on every resume. Each body sets it to
     * null before its last suspending call, because nothing after that call reads it.
     */
    var scope: Continuation<*>? = null
    /**
     * Set once at construction: 0 tracks a gesture after the first down, 1 runs a drag, 2 regroups
     * tokens, and any other value runs the press/tap body.
     */
    val variant: Byte
    /**
     * The capture for this variant, which never changes: GestureCallbacks, CancelCallback,
     * ElementList or PressScope.
     */
    val captured: Any?
    var secondary: Any? = null
    var tertiary: Any? = null
    var quaternary: Any? = null
    var primary: Any? = null

    /**
     * In variant 0 all four slots are captures, so only scope and label change while this body
     * runs.
     */
    constructor(
        source: ValueProvider,
        target: PointerTracker,
        listener: Function2<Any?, Any?, Any?>,
        callback: FloatProvider,
        items: GestureCallbacks,
        completion: Continuation<Any?>,
    ) : super(2, completion) {
        variant = 0
        primary = source
        secondary = target
        tertiary = listener
        quaternary = callback
        captured = items
    }

    /**
     * Variant 2 captures only the element list, so the four slots start null and are filled with
     * iteration state when the body suspends.
     */
    constructor(elements: ElementList, completion: Continuation<Any?>) : super(2, completion) {
        variant = 2
        captured = elements
    }

    /**
     * Shared by variants 1 and 3. It leaves primary null because both bodies later store a local
     * there: the slop holder or the reset Job.
     */
    constructor(
        receiver: Any?,
        firstCallback: Function<*>?,
        secondCallback: Function<*>?,
        target: Any?,
        completion: Continuation<Any?>,
        variant: Byte,
    ) : super(2, completion) {
        this.variant = variant
        secondary = receiver
        tertiary = firstCallback
        quaternary = secondCallback
        captured = target
    }

    /**
     * Every call builds a fresh instance through create, so one captured lambda can run many times
     * without sharing label or saved locals. The first step always receives Unit as its result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(completion as Continuation<Any?>, value) as ServiceConnectFlow).invokeSuspend(Unit)

    /**
     * Builds a new instance of this variant from this one's captures and stores value, the
     * receiver, in scope. Variant 1 reads its captures back from secondary, tertiary, quaternary
     * and captured, in the order its shared constructor stored them.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val captured = this.captured
        when (variant.toInt()) {
            0 -> {
                val lambda = ServiceConnectFlow(
                    primary as ValueProvider,
                    secondary as PointerTracker,
                    tertiary as Function2<Any?, Any?, Any?>,
                    quaternary as FloatProvider,
                    captured as GestureCallbacks,
                    completion,
                )
                lambda.scope = value as Continuation<*>
                return lambda
            }
            1 -> {
                val lambda = ServiceConnectFlow(
                    secondary as DragState,
                    tertiary as ChangeCallback,
                    quaternary as EndCallback,
                    captured as CancelCallback,
                    completion,
                    1,
                )
                lambda.scope = value as Continuation<*>
                return lambda
            }
            2 -> {
                val lambda = ServiceConnectFlow(captured as ElementList, completion)
                lambda.scope = value as Continuation<*>
                return lambda
            }
            else -> {
                val lambda = ServiceConnectFlow(
                    secondary as CoroutineScope,
                    tertiary as Function3<Any?, Any?, Any?, Any?>,
                    quaternary as Function1<Any?, Any?>,
                    captured as PressScope,
                    completion,
                    3,
                )
                lambda.scope = value as Continuation<*>
                return lambda
            }
        }
    }

    /**
     * Each branch reads label. At 0 the body is entered for the first time; at a known positive
     * value it resumes after that suspension, with result holding the awaited value; any other
     * value is an illegal-state error. Returning COROUTINE_SUSPENDED means the body will be
     * resumed later through this continuation.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val captured = this.captured
        when (variant.toInt()) {
            // Variant 0 waits for the first down on the Initial pass and then passes that down
            // change, with every capture, to trackGesture. Label 1 resumes with the down change,
            // and label 2 resumes after tracking ends.
            0 -> {
                val pointerScope = scope as PointerScope?
                val state = label.toInt()
                val downResult: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultKt.throwOnFailure(result)
                            return unit
                        }
                        Exceptions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                    downResult = result
                } else {
                    ResultKt.throwOnFailure(result)
                    // The scope is saved before suspending because a resume reads pointerScope
                    // back from this field.
                    scope = pointerScope as Continuation<*>?
                    label = 1
                    downResult = TapGestures.awaitFirstDown(pointerScope, false, EventPass.Initial, false, this)
                    if (downResult === suspended) {
                        return suspended
                    }
                }
                val down = downResult as PointerChange
                val source = primary as ValueProvider
                val target = secondary as PointerTracker
                val listener = tertiary as Function2<Any?, Any?, Any?>
                val callback = quaternary as FloatProvider
                val items = captured as GestureCallbacks
                // Nothing after trackGesture reads the scope, so resuming at label 2 only returns
                // Unit.
                scope = null
                label = 2
                if (DragGestures.trackGesture(pointerScope, down, source, target, listener, callback, items, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Variant 1 waits for a down, then for the slop to be crossed, reports the drag start,
            // follows the drag and finally calls the end or cancel callback. Labels 1, 2 and 3
            // resume after the down, slop and drag waits.
            1 -> {
                val onDragStart = tertiary as ChangeCallback
                val pointerScope = scope as PointerScope?
                val state = label.toInt()
                val dragResult: Any?
                if (state == 3) {
                    ResultKt.throwOnFailure(result)
                    dragResult = result
                } else {
                    val slop: FloatHolder
                    val slopResult: Any?
                    if (state == 2) {
                        // The slop holder survived the awaitSlop suspension in primary.
                        slop = primary as FloatHolder
                        ResultKt.throwOnFailure(result)
                        slopResult = result
                    } else {
                        val downResult: Any?
                        if (state == 1) {
                            ResultKt.throwOnFailure(result)
                            downResult = result
                        } else if (state == 0) {
                            ResultKt.throwOnFailure(result)
                            scope = pointerScope as Continuation<*>?
                            label = 1
                            downResult = TapGestures.awaitFirstDownDefault(pointerScope, this, 2)
                            if (downResult === suspended) {
                                return suspended
                            }
                        } else {
                            Exceptions.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        val down = downResult as PointerChange
                        // A new holder is passed to ChangeCallback here. Its value is read as the
                        // slop distance after awaitSlop returns.
                        slop = FloatHolder()
                        val pointerId = down.id
                        val pointerType = down.type
                        val onSlopReached = ChangeCallback(slop, 20)
                        scope = pointerScope as Continuation<*>?
                        primary = slop
                        label = 2
                        slopResult = DragGestures.awaitSlop(pointerScope, pointerId, pointerType, onSlopReached, this)
                        if (slopResult === suspended) {
                            return suspended
                        }
                    }
                    val dragStart = slopResult as PointerChange?
                    if (dragStart == null) {
                        return unit
                    }
                    val active = (secondary as DragState).active
                    Defaults.instance
                    // The drag state's active flag becomes true before onDragStart runs.
                    active.value = true
                    val slopDistance = slop.value
                    onDragStart.invoke(dragStart, slopDistance)
                    val pointerId = dragStart.id
                    // The handler for each drag move is built from the same tertiary callback that
                    // received the drag start.
                    val onDrag = ChangeHandler(onDragStart, 27)
                    scope = null
                    // Dropping the slop holder is possible because nothing reads it after label 3.
                    primary = null
                    label = 3
                    dragResult = DragGestures.drag(pointerScope, pointerId, onDrag, this)
                    if (dragResult === suspended) {
                        return suspended
                    }
                }
                // drag's Boolean result picks the ending: true calls the EndCallback in
                // quaternary, and false calls the CancelCallback in captured.
                if (dragResult as Boolean) {
                    (quaternary as EndCallback).invoke()
                    return unit
                }
                (captured as CancelCallback).invoke()
                return unit
            }
            // Variant 2 walks the element list and yields into the sequence, holding kind-1
            // content back in pending. A close token whose popped flag is false is yielded at once
            // without a flush. Every other token first flushes pending with yieldAll and is then
            // yielded itself. Example: c, c, open(true), close yields the two contents as one
            // batch, then open, then an empty batch, then close.
            2 -> {
                val sequenceScope = scope as SequenceYieldScope?
                ResultKt.throwOnFailure(result)
                val state = label.toInt()
                // It is assigned on both paths that reach the flush tail, the state-2 restore and
                // the loop's flush branch, so it is always set when read below.
                lateinit var flushed: Token
                val iterator: Iterator<*>
                val stack: StackDeque
                val pending: MutableList<Any?>
                // State 0 starts fresh. States 1 to 3 restore the pending list, stack and iterator
                // from the slots, and state 4 means the final batch has been emitted.
                if (state == 0) {
                    pending = ArrayList()
                    stack = StackDeque()
                    iterator = (captured as ElementList).iterator()
                } else if (state == 1 || state == 2 || state == 3) {
                    // Only state 2 also needs the token whose batch was just flushed, kept in
                    // quaternary.
                    if (state == 2) {
                        flushed = quaternary as Token
                    }
                    iterator = tertiary as Iterator<*>
                    stack = secondary as StackDeque
                    pending = primary as MutableList<Any?>
                } else {
                    if (state != 4) {
                        Exceptions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return unit
                }
                // Resuming at state 2 skips the loop and finishes that token's flush. States 0, 1
                // and 3 continue iterating.
                if (state != 2) {
                    while (true) {
                        // Once the iterator is exhausted, whatever is still pending goes out as
                        // the last batch, and label 4 marks the body done.
                        if (!iterator.hasNext()) {
                            scope = null
                            primary = null
                            secondary = null
                            tertiary = null
                            quaternary = null
                            label = 4
                            if (sequenceScope!!.yieldAll(pending, this) === suspended) {
                                return suspended
                            }
                            return unit
                        }
                        val next = iterator.next() as Token
                        // Content of kind 1 is held back and emitted in one batch.
                        if (next is ContentToken && next.kind == 1) {
                            pending.add(next)
                            continue
                        }
                        // The stack is popped only for close tokens. A false flag yields the close
                        // immediately and leaves pending untouched, while a true flag falls
                        // through to the flush path.
                        if (next is CloseToken && !(stack.removeLast() as Boolean)) {
                            scope = sequenceScope as Continuation<*>?
                            primary = pending
                            secondary = stack
                            tertiary = iterator
                            quaternary = null
                            label = 1
                            // yieldValue's return value is not checked. The body always returns
                            // suspended here and continues from label 1.
                            sequenceScope!!.yieldValue(this, next)
                            return suspended
                        }
                        scope = sequenceScope as Continuation<*>?
                        primary = pending
                        secondary = stack
                        tertiary = iterator
                        quaternary = next
                        label = 2
                        flushed = next
                        // If yieldAll finishes without suspending, the loop breaks straight to the
                        // flush tail. Otherwise the tail runs on resume at label 2.
                        if (sequenceScope!!.yieldAll(pending, this) !== suspended) {
                            break
                        }
                        return suspended
                    }
                }
                // The same list is reused for the next batch of held-back content.
                pending.clear()
                val token = flushed
                // An open token pushes its flag, and a later close token pops it to decide whether
                // it flushes first.
                if (token is OpenToken) {
                    stack.addLast(token.flag())
                }
                scope = sequenceScope as Continuation<*>?
                primary = pending
                secondary = stack
                tertiary = iterator
                quaternary = null
                label = 3
                sequenceScope!!.yieldValue(this, token)
                return suspended
            }
            else -> {
                // The press/tap body starts a reset job, waits for a down and consumes it, and
                // launches onPress. It then waits for an up or a cancellation and launches a
                // PressEndLambda: with 0 when no up change arrives, or with 1 followed by onTap at
                // the up position.
                val coroutineScope = secondary as CoroutineScope
                val pressScope = captured as PressScope
                val pointerScope = scope as PointerScope?
                val state = label.toInt()
                val resetJob: Job
                val upResult: Any?
                if (state == 2) {
                    resetJob = primary as Job
                    ResultKt.throwOnFailure(result)
                    upResult = result
                } else {
                    val downResult: Any?
                    if (state == 1) {
                        resetJob = primary as Job
                        ResultKt.throwOnFailure(result)
                        downResult = result
                    } else if (state == 0) {
                        ResultKt.throwOnFailure(result)
                        val resetBlock = PressResetLambda(pressScope, null, 0)
                        // The reset job is started UNDISPATCHED and kept in primary, because every
                        // later launchAwaitingReset call is given it.
                        resetJob = CoroutineBuilders.launch(coroutineScope, null, CoroutineStart.UNDISPATCHED, resetBlock, 1)
                        scope = pointerScope as Continuation<*>?
                        primary = resetJob
                        label = 1
                        downResult = TapGestures.awaitFirstDownDefault(pointerScope, this, 3)
                        if (downResult === suspended) {
                            return suspended
                        }
                    } else {
                        Exceptions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val down = downResult as PointerChange
                    down.consume()
                    val onPress = tertiary as Function3<Any?, Any?, Any?, Any?>
                    // The identity check skips launching a press coroutine when onPress is that
                    // shared default instance.
                    if (onPress !== TapGestures.noPressGesture) {
                        TapGestures.launchAwaitingReset(coroutineScope, resetJob, PressLambda(onPress, pressScope, down, null, 0))
                    }
                    scope = null
                    primary = resetJob
                    label = 2
                    // Label 2 resumes here with the up change, or with null.
                    upResult = TapGestures.waitForUpOrCancellation(pointerScope, EventPass.Main, this)
                    if (upResult === suspended) {
                        return suspended
                    }
                }
                val up = upResult as PointerChange?
                if (up == null) {
                    TapGestures.launchAwaitingReset(coroutineScope, resetJob, PressEndLambda(pressScope, null, 0))
                    return unit
                }
                up.consume()
                TapGestures.launchAwaitingReset(coroutineScope, resetJob, PressEndLambda(pressScope, null, 1))
                val onTap = quaternary as Function1<Any?, Any?>
                val position = up.position
                // onTap receives the up position wrapped in a PointOffset.
                onTap.invoke(PointOffset(position))
                return unit
            }
        }
    }
}
