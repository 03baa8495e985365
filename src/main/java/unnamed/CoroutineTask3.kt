/*
 * Runs one of five resumable suspend bodies, chosen by stage, and each body reads its inputs from
 * the same six untyped slots plus owner. invoke builds a fresh instance through create, which
 * copies the slots with the casts that stage expects, and then starts invokeSuspend with the unit
 * value. started is the only progress marker. It is set just before the first call that may
 * suspend, so a later resume skips setup and treats its input as that call's result. Stage 0
 * forwards channel events, stage 1 collects a flow, stages 2 and 3 drive a DecodeEngine, and stage
 * 4 loads data into state cells.
 */
package unnamed

import android.content.Context
import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.regex.Matcher

// One class serves five suspend bodies; `stage` selects which one this instance runs.
class CoroutineTask3 : SuspendLambdaBase, BinaryFunction {
    /**
     * Once this is true, invokeSuspend does not start over and reads its input as the outcome of
     * the call that suspended.
     */
    @JvmField
    var started: Boolean = false

    /**
     * Fixed at construction and checked in both create and invokeSuspend; any value above 3 runs
     * the last branch.
     */
    @JvmField
    val stage: Byte

    /**
     * The slots hold stage-specific inputs whose types come back only through casts. The casts for
     * a stage in create must match those in invokeSuspend. owner also carries the event iterator
     * in stage 0, the scope in stage 1, the engine in stages 2 and 3, and the selected item in
     * stage 4.
     */
    @JvmField
    val source: Any?

    @JvmField
    val target: Any?

    @JvmField
    val callback: Any?

    @JvmField
    val options: Any?

    @JvmField
    val result: Any?

    @JvmField
    val handler: Any?

    @JvmField
    var owner: Any? = null

    /**
     * Builds a stage 2 instance. The arity 2 passed to the base matches the two arguments that
     * invoke accepts.
     */
    constructor(
        owner: DecodeEngine,
        target: ValueHolder,
        callback: ValueHolder,
        source: LoadRequest,
        result: Any?,
        options: ValueHolder,
        handler: LoadListener,
        continuation: TaskContinuation,
    ) : super(2, continuation) {
        this.stage = 2
        this.owner = owner
        this.target = target
        this.callback = callback
        this.source = source
        this.result = result
        this.options = options
        this.handler = handler
    }

    /**
     * Leaves owner null. Stages 0 and 1 use this form, and create fills owner afterwards for stage
     * 1.
     */
    constructor(
        source: Any?,
        target: Any?,
        callback: Serializable?,
        options: Any?,
        result: Any?,
        handler: Any?,
        continuation: TaskContinuation,
        stage: Byte,
    ) : super(2, continuation) {
        this.stage = stage
        this.source = source
        this.target = target
        this.callback = callback
        this.options = options
        this.result = result
        this.handler = handler
    }

    /**
     * Used by stages 3 and 4, which need owner set at construction.
     */
    constructor(
        owner: Any?,
        source: Any?,
        target: Any?,
        callback: Any?,
        options: Any?,
        result: Any?,
        handler: Any?,
        continuation: TaskContinuation,
        stage: Byte,
    ) : super(2, continuation) {
        this.stage = stage
        this.owner = owner
        this.source = source
        this.target = target
        this.callback = callback
        this.options = options
        this.result = result
        this.handler = handler
    }

    /**
     * Each call runs on a new instance from create, so started and owner from an earlier run never
     * carry over.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (this.create(continuation as TaskContinuation, scope as TaskScope) as CoroutineTask3).invokeSuspend(VoidResult.INSTANCE)

    /**
     * Every slot keeps its place in the copy, and value becomes owner only for stage 1. A slot
     * holding the wrong type fails here with ClassCastException before any body runs.
     */
    override fun create(continuation: TaskContinuation, value: Any?): TaskContinuation {
        val r = result
        val o = target
        val s = handler
        val q = options
        val p = callback
        val n = source
        return when (stage.toInt()) {
            0 -> CoroutineTask3(
                n as EventChannel,
                o as ValueHolder,
                p as ValueHolder,
                q as ValueHolder,
                r as ValueHolder,
                s as EventSink,
                continuation,
                0.toByte(),
            )

            1 -> CoroutineTask3(
                n as FlowProvider,
                o as CollectTarget,
                p as HashSet<*>,
                q as CollectConfig,
                r as CollectCallback,
                s as CollectState,
                continuation,
                1.toByte(),
            ).also {
                it.owner = value
            }

            2 -> CoroutineTask3(
                owner as DecodeEngine,
                o as ValueHolder,
                p as ValueHolder,
                n as LoadRequest,
                r,
                q as ValueHolder,
                s as LoadListener,
                continuation,
            )

            3 -> CoroutineTask3(
                owner as DecodeEngine,
                n as LoadRequest,
                target,
                p as DecodeOptions,
                q as LoadListener,
                r as CacheKey?,
                s as CacheFlag?,
                continuation,
                3.toByte(),
            )

            else -> CoroutineTask3(
                owner as SelectedItem?,
                n as DataModule,
                o as StateCell,
                p as StateCell,
                q as StateCell,
                r as StateCell,
                s as StateCell,
                continuation,
                4.toByte(),
            )
        }
    }

    /**
     * A branch returns COROUTINE_SUSPENDED whenever a callee suspends, and it is re-entered with
     * that callee's result when the callee resumes.
     */
    override fun invokeSuspend(input: Any?): Any? {
        when (stage.toInt()) {
            0 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                ResultChecks.checkResult(input)
                val iterator: EventIterator
                var next: Any?
                if (started) {
                    if (!started) {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    iterator = owner as EventIterator
                    next = input
                } else {
                    // On the first run the channel is wrapped, and the iterator is kept in owner
                    // so a resume can continue with it.
                    iterator = EventIterator(source as EventChannel)
                    owner = iterator
                    started = true
                    next = iterator.hasNext(this)
                    if (next === suspended) {
                        return suspended
                    }
                }
                // The loop continues while hasNext answers without suspending. A false answer ends
                // the body with unit. A suspended answer returns, and the Boolean later arrives as
                // input.
                do {
                    if (!(next as Boolean)) {
                        return VoidResult.INSTANCE
                    }
                    val event = iterator.next() as InfoEvent
                    (target as ValueHolder).value = event.type
                    // Only subscription events refresh the stats, payload and text holders. Events
                    // of other types still update target and reach the handler.
                    if (event.type == InfoType.SubscriptionInfo) {
                        val stats = callback as ValueHolder
                        val first = event.primaryAmount
                        // A null or negative amount becomes 0, so an amount of -5 is stored as 0.
                        val firstValue = if (first == null || first < 0L) 0L else first
                        val second = event.secondaryAmount
                        val secondValue = if (second == null || second < 0L) 0L else second
                        val third = event.tertiaryAmount
                        val thirdValue = if (third == null || third < 0L) 0L else third
                        val millis = event.timeMillis
                        val seconds: Long
                        // Milliseconds are clamped at zero and then divided by 1000 with
                        // truncation: 1500 gives 1, 999 gives 0, -20 gives 0, and null gives 0.
                        if (millis != null) {
                            var clamped: Long = millis
                            if (clamped < 0L) {
                                clamped = 0L
                            }
                            seconds = clamped / 1000L
                        } else {
                            seconds = 0L
                        }
                        stats.value = InfoStats(firstValue, secondValue, thirdValue, seconds)
                        (options as ValueHolder).value = event.payload
                        val textHolder = result as ValueHolder
                        val raw = event.rawText
                        var fallbackText = ""
                        // Null raw text becomes empty, and empty text skips both patterns and
                        // stores null.
                        val trimmedRaw: String? = if (raw != null) StringOps.trimText(raw).toString() else null
                        val text: String = trimmedRaw ?: ""
                        val extracted: String?
                        if (text.length != 0) {
                            // If the primary pattern matches, group 1 is cleaned and used,
                            // provided the cleaned text is not blank.
                            val matcher: Matcher = TextPatterns.primary.pattern.matcher(text)
                            val match: RegexMatch? = if (!matcher.find(0)) null else RegexMatch(matcher, text)
                            val cleaned: String? =
                                if (match != null) TextCleaner.clean((match.groupValues() as GroupValueList).get(1) as String) else null
                            if (cleaned != null && !StringOps.isBlankText(cleaned)) {
                                extracted = StringOps.trimText(cleaned).toString()
                            } else {
                                // Otherwise the fallback pattern is tried. getOrNull yields null
                                // when group 1 is absent, and in that case fallbackText stays
                                // empty.
                                val fallbackMatcher: Matcher = TextPatterns.fallback.pattern.matcher(text)
                                val fallbackMatch: RegexMatch? =
                                    if (!fallbackMatcher.find(0)) null else RegexMatch(fallbackMatcher, text)
                                val group: String? =
                                    if (fallbackMatch != null) ListOps.getOrNull(1, fallbackMatch.groupValues()) as String? else null
                                val trimmed: String? = if (group != null) StringOps.trimText(group).toString() else null
                                if (trimmed != null) {
                                    fallbackText = trimmed
                                }
                                var unquoted: String? = null
                                // A non-empty fallback goes through trimChars with the double and
                                // single quote characters. An empty or blank outcome stores null.
                                if (fallbackText.length > 0) {
                                    unquoted = StringOps.trimChars(fallbackText, '"', '\'')
                                    if (StringOps.isBlankText(unquoted)) {
                                        unquoted = null
                                    }
                                }
                                extracted = unquoted
                            }
                        } else {
                            extracted = null
                        }
                        textHolder.value = extracted
                    }
                    (handler as EventSink).accept(event)
                    // owner and started are written again before each hasNext call, because that
                    // call may suspend and the resume reads both fields.
                    owner = iterator
                    started = true
                    next = iterator.hasNext(this)
                } while (next !== suspended)
                return suspended
            }

            1 -> {
                // This is the scope that create stored. It is read before owner is cleared and is
                // then handed to the collector.
                val a = owner as TaskScope?
                val suspended = SuspendState.COROUTINE_SUSPENDED
                ResultChecks.checkResult(input)
                if (started) {
                    if (!started) {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    // Each run gets a fresh holder, which the collector shares together with the
                    // six slot values.
                    val holder = ValueHolder()
                    val sr = (source as FlowProvider).get() as FlowSource
                    val o2 = target as CollectTarget
                    val p = callback as HashSet<*>
                    val q = options as CollectConfig
                    val r = result as CollectCallback
                    val s = handler as CollectState
                    val collector = ItemCollector(o2, p, q, r, s, holder, a)
                    owner = null
                    started = true
                    // The body ends when collection completes. If collect suspends, the resume
                    // skips setup and returns unit.
                    if (sr.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return VoidResult.INSTANCE
            }

            2 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                // On resume, the input is the result of execute and is returned unchanged.
                if (started) {
                    if (started) {
                        ResultChecks.checkResult(input)
                        return input
                    } else {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                ResultChecks.checkResult(input)
                val m2 = owner as DecodeEngine
                // The holder values are read once, when the body starts, so later writes to these
                // holders never reach execute.
                val fetchSource = (target as ValueHolder).value as FetchSource?
                val registry = (callback as ValueHolder).value as ComponentRegistry?
                val request = source as LoadRequest
                val extras = result
                val decodeOptions = (options as ValueHolder).value as DecodeOptions?
                val listener = handler as LoadListener
                // Set before execute so that a suspended call resumes into the branch above.
                started = true
                val result1 = m2.execute(fetchSource, registry, request, extras, decodeOptions, listener, this)
                return if (result1 === suspended) suspended else result1
            }

            3 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                // Whether decode returns at once or resumes later, its outcome always passes
                // through finishStage3.
                if (!started) {
                    ResultChecks.checkResult(input)
                    val m2 = owner as DecodeEngine
                    val request = source as LoadRequest
                    val extras = target
                    val decodeOptions = callback as DecodeOptions
                    val listener = options as LoadListener
                    started = true
                    val result1 = m2.decode(request, extras, decodeOptions, listener, this)
                    return if (result1 === suspended) {
                        suspended
                    } else {
                        finishStage3(result1)
                    }
                } else {
                    if (!started) {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.checkResult(input)
                    return finishStage3(input)
                }
            }

            else -> {
                val unit = VoidResult.INSTANCE
                val p = callback as StateCell
                val m2 = owner as SelectedItem?
                val s = ""
                val o2 = target as StateCell
                val suspended = SuspendState.COROUTINE_SUSPENDED
                ResultChecks.checkResult(input)
                val obj: Any?
                if (started) {
                    if (!started) {
                        StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A resumed load delivers a ResultBox whose value is either the loaded data or
                    // a FailureBox.
                    obj = (input as ResultBox).value
                } else {
                    // The message cell is cleared first. With no selected item, callback is set
                    // false and nothing is loaded.
                    o2.setValue("")
                    if (m2 == null) {
                        p.setValue(false)
                        return unit
                    }
                    // callback is true while the load is pending and is set false after the
                    // outcome has been applied.
                    p.setValue(true)
                    val api = (source as DataModule).api
                    val config = (options as StateCell).getValue() as RequestConfig
                    val id = m2.id
                    started = true
                    // The request uses the config currently held in options and the selected
                    // item's id.
                    val result1 = api.load(config, id, this)
                    if (result1 === suspended) {
                        return suspended
                    }
                    obj = result1
                }
                val p2: ReadableCell = result as StateCell
                val output = handler as StateCell
                // On success the data goes to handler, merged with the patch from result when that
                // cell holds one. A failure leaves handler unchanged.
                if (obj !is FailureBox) {
                    val value = obj as LoadedData
                    val patch = p2.getValue() as DataPatch?
                    output.setValue(if (patch != null) DataMerger.merge(value, patch) else value)
                }
                // When errorOf yields an error, its message goes to target, or an empty string if
                // the message is null.
                val error = ResultBox.errorOf(obj)
                if (error != null) {
                    val message = error.message
                    o2.setValue(message ?: s)
                }
                p.setValue(false)
                return unit
            }
        }
    }

    // Registers component callbacks, writes the decoded image to the memory cache when allowed, and builds the success result.
    private fun finishStage3(input: Any?): Any? {
        // The outcome comes either directly from decode or as the resumed input.
        val ek = input as DecodeOutcome
        val b = (owner as DecodeEngine).systemWatcher
        // This runs under the watcher's lock. While the loader is still reachable, its context is
        // recorded and the callbacks are registered, but only the first time, since a non-null
        // context skips this step. Once the loader has been collected, the watcher is shut down.
        synchronized(b) {
            val loader = (b.loaderRef as WeakReference<*>).get() as LoaderInstance?
            if (loader != null) {
                if ((b.context as Context?) == null) {
                    val context = loader.config.context
                    b.context = context
                    context.registerComponentCallbacks(b.callbacks as ComponentWatcher)
                }
            } else {
                b.shutdown()
            }
        }
        val d = (owner as DecodeEngine).loaderBox
        val r = result as CacheKey?
        val n = source as LoadRequest
        // stored records whether the image went into the memory cache, and it decides whether the
        // key appears in the result.
        var stored = 0
        // Caching needs a key, a request whose memory policy allows writes, a shareable image and
        // an existing cache. If any of these is missing, nothing is written.
        if (r != null && n.memoryPolicy.writeEnabled && ek.image.isShareable()) {
            val cache = (d.loader as LoaderInstance).memoryCache()
            if (cache != null) {
                // The extras map holds only the sampled flag, and it is frozen before being stored
                // with the image.
                val map: MutableMap<String, Any?> = LinkedHashMap()
                map["coil#is_sampled"] = ek.isSampled
                val image = ek.image
                val frozen = MapOps.freeze(map)
                // The size check and the put both run under the cache lock. A negative size throws
                // IllegalStateException and leaves stored at 0.
                synchronized(cache.lock) {
                    val size = image.byteSize()
                    if (size < 0L) {
                        throw IllegalStateException("Image size must be non-negative: $size")
                    }
                    cache.store.put(r, image, frozen, size)
                    stored = 1
                }
            }
        }
        val a = ek.image
        val n1 = source as LoadRequest
        val c1 = ek.dataSource
        // The key is passed on only when the image was stored, so a skipped write yields a null
        // key.
        val r1 = result as CacheKey?
        val key = if (stored != 0) r1 else null
        // The last argument is true only when handler holds a CacheFlag whose active flag is set.
        val b1 = ek.isSampled
        val s = handler as CacheFlag?
        return LoadSuccess(
            a,
            n1,
            c1,
            key,
            null,
            b1,
            s != null && s.active,
        )
    }
}
