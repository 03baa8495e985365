/*
 * Static helpers for a service-control screen. They turn control responses and service state into
 * view state or launch decisions, build two composable pieces against a composition recorder (a
 * bottom-sheet section and a title label), wrap a block in a coroutine timeout, trim and parse
 * key/value text, build and cache a vector icon, escape strings for shell use and read bounded
 * system properties. Most methods stand alone and keep no state; the shared state is the two
 * nullable icon fields. The timeout path runs from the suspending delay through the non-suspending
 * delay overload, which schedules the timeout and then starts the block.
 */
package unnamed

import android.view.View
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.asterisk.zcc.ameta.R

/**
 * Holds only static members; the mutable icon fields are shared by every caller of this object.
 */
object UiHelpers {

    /**
     * Reads result.status by its enum position. Positions 0, 1 and 8 return result.service,
     * position 2 returns null without reporting, and any other position passes the response
     * message to Assertions.error and returns null. When the message is null, the fixed fallback
     * text is reported instead; for example, status position 5 with a null message reports the
     * fallback text.
     */
    @JvmStatic
    fun extractResult(hp1: ControlResponse): ServiceInfo? {
        val b = hp1.result
        val ordinal = b.status.ordinal
        // Positions 0 and 1 skip both inner checks and fall through to the final return.
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal == 2) {
                return null
            }
            if (ordinal != 8) {
                val c1 = b.message
                Assertions.error(c1 ?: "asteriskd control request failed")
                return null
            }
        }
        return b.service
    }

    const val disabledAlpha = 0.38f

    /**
     * Resolves the service type and run mode to their ServiceEntry and RunEntry by key, then
     * builds an AppStateHolder from a selected flag, the boxed i and a ServiceStatus. On a missing
     * or duplicate key it reports through Assertions or Errors and returns null; it never throws
     * here itself.
     */
    @JvmStatic
    fun findMatchingState(
        cq1: ServiceInfo,
        i: Int,
        rp1: RunState
    ): AppStateHolder? {
        val a = cq1.state
        val d = cq1.mode
        val b = cq1.type

        var zn: ServiceEntry? = null
        var serviceFound = false
        // Hand-rolled single-match search: a second entry with the same key aborts at once, so the
        // order of ServiceEntry.entries does not change the outcome.
        for (entry in ServiceEntry.entries) {
            if (entry.key == b.key) {
                if (serviceFound) {
                    Errors.illegalArgument("Collection contains more than one matching element.")
                    return null
                }
                zn = entry
                serviceFound = true
            }
        }
        // Reached only when no entry's key equals the type key; the failure is reported and null
        // is returned.
        if (!serviceFound) {
            Assertions.noSuchElement("Collection contains no element matching the predicate.")
            return null
        }
        var yn: RunEntry? = null
        var runFound = false
        // The same exactly-one rule is applied to the run mode key against RunEntry.entries.
        for (entry in RunEntry.entries) {
            if (entry.key == d.key) {
                if (runFound) {
                    Errors.illegalArgument("Collection contains more than one matching element.")
                    return null
                }
                yn = entry
                runFound = true
            }
        }
        if (!runFound) {
            Assertions.noSuchElement("Collection contains no element matching the predicate.")
            return null
        }
        val isRunning = a == ServiceState.Running
        // Both casts succeed here, because each found-flag guarantees its entry was assigned.
        val ao = ServiceStatus(zn as ServiceEntry, yn as RunEntry, isRunning)
        val isMetaRunning = zn == ServiceEntry.AsteriskMeta && isRunning
        val integer: Int? = i
        val status = if ((4 and 8) != 0) null else ao
        // True only for an AsteriskMeta service that is Running in exactly the requested run state
        // rp1.
        val matches = b == MetaType.AsteriskMeta && a == ServiceState.Running && d == rp1
        val selected = if ((0xe and 1) == 0) matches else isMetaRunning
        return AppStateHolder(selected, integer, null, status)
    }

    /** Runs [block] with a timeout of [millis]; returns null when the time runs out or is not positive. */
    @JvmStatic
    suspend fun delay(millis: Long, block: TwoArgAction): Any? {
        if (millis <= 0L) return null
        // Records the holder made for this call, so the catch below can tell this call's own
        // timeout apart from one belonging to an enclosing timeout.
        var coroutine: CoroutineHolder? = null
        try {
            // The raw continuation goes into a CoroutineHolder; whatever the inner delay returns,
            // either a direct result or the suspension marker, becomes this call's outcome.
            return suspendCoroutineUninterceptedOrReturn<Any?> { uCont ->
                val timeoutCoroutine = CoroutineHolder(millis, uCont)
                coroutine = timeoutCoroutine
                delay(timeoutCoroutine, block)
            }
        } catch (e: TimeoutCancellation) {
            // Identity comparison: only a TimeoutCancellation that carries this call's holder is
            // swallowed and turned into null; any other one propagates.
            if (e.coroutine !== coroutine) {
                throw e
            }
        }
        return null
    }

    /**
     * Requires an AsteriskMeta service, otherwise checkMetaType throws OwnerException. Returns
     * Reuse when the service is Running in mode rp1 and Relaunch when it is Stopped. Any other
     * case throws UnexpectedStateException. That includes Running in a different mode: Running
     * with mode A while rp1 is B fails the first test, is not Stopped, and so throws.
     */
    @JvmStatic
    fun resolveLaunchMode(
        cq1: ServiceInfo,
        rp1: RunState
    ): ResolveResult {
        checkMetaType(cq1)
        val a = cq1.state
        if (a == ServiceState.Running && cq1.mode == rp1) {
            return ResolveResult.Reuse
        }
        if (a != ServiceState.Stopped) {
            checkMetaType(cq1)
            throw UnexpectedStateException(cq1)
        }
        return ResolveResult.Relaunch
    }

    /**
     * Composable that shows a sheet dialog. When the group must run, it resolves the defaults,
     * remembers a coroutine scope and two SheetCallback lambdas, and passes a remembered
     * SheetContent lambda to RuntimeHelpers.sheetDialog. While the sheet has an Expanded anchor,
     * it also launches a SheetEffect keyed on sheetState. The weight and borderColor arguments
     * serve as max width and scrim color only when the defaults are not recomputed.
     */
    @JvmStatic
    fun ExpandableSection(
        onClick: ThunkAction,
        sheetState: BottomSheetState,
        weight: Float,
        expanded: Boolean,
        itemState: ItemState,
        containerColor: Long,
        contentColor: Long,
        borderColor: Long,
        header: ComposableLambda,
        content: TwoArgAction,
        sheetProperties: SheetProperties,
        footer: ComposableLambda,
        composer: CompositionHandle,
        changed: Int
    ) {
        // The handle must be a CompositionRecorder; any other type fails this cast.
        val recorder = composer as CompositionRecorder
        recorder.startRestartGroup(1904798512)
        // Per-parameter change bits, as laid out by the composition runtime
        var dirty = if ((changed and 6) == 0) (if (recorder.changedInstance(onClick)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (recorder.changed(UiModifier.Empty)) 32 else 16)
        }
        var dirty2 = (if ((changed and 0x180) == 0) dirty or (if (recorder.changed(sheetState)) 256 else 128) else dirty) or 0xc00
        if ((changed and 0x6000) == 0) {
            dirty2 = dirty2 or (if (recorder.changed(expanded)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty2 = dirty2 or (if (recorder.changed(itemState)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty2 = dirty2 or (if (recorder.changed(containerColor)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty2 = dirty2 or 0x400000
        }
        var dirty3 = 0x6000000 or dirty2
        if ((0x30000000 and changed) == 0) {
            dirty3 = 0x16000000 or dirty2
        }
        val dirty4 = (if (recorder.changedInstance(content)) 32 else 16) or 0xd86
        val properties: SheetProperties
        val maxWidth: Float
        val scrimColor: Long
        var resolvedContentColor = contentColor
        // The body runs when the recorder reports that execution is needed. Otherwise the else
        // branch skips the group and keeps the passed-in values for the restart lambda.
        if (recorder.shouldExecute(dirty3 and 1, (0x12492493 and dirty3) != 306783378 || (dirty4 and 0x493) != 1170)) {
            recorder.startDefaults()
            var sheetMaxWidth = weight
            var scrim = borderColor
            val defaultedProperties: SheetProperties
            val flags: Int
            // If the caller's lowest changed bit is set and the defaults are still valid, the
            // caller's sheetProperties, weight, contentColor and borderColor are kept as given.
            // Otherwise max width, content color (derived from containerColor), scrim (theme scrim
            // at alpha 0.32) and a fresh SheetProperties replace them.
            if ((changed and 1) != 0 && !recorder.defaultsInvalid()) {
                recorder.skipToGroupEnd()
                defaultedProperties = sheetProperties
                flags = dirty3 and 0x8e3fffff.toInt()
            } else {
                sheetMaxWidth = SheetDefaults.maxWidth
                resolvedContentColor = ColorResolver.contentColorFor(containerColor, recorder)
                scrim = Colors.withAlpha(ColorResolver.resolve(ColorTokens.scrim, recorder), 0.32f)
                flags = dirty3 and 0x8e3fffff.toInt()
                defaultedProperties = SheetProperties()
            }
            recorder.endDefaults()
            // The first composition finds the Empty sentinel and stores a new scope; later
            // compositions reuse the remembered scope.
            var scopeValue = recorder.rememberedValue()
            val empty = CompositionSentinels.Empty
            if (scopeValue === empty) {
                scopeValue = Effects.rememberScope(recorder)
                recorder.updateRememberedValue(scopeValue)
            }
            val scope = scopeValue as CoroutineScope3
            val stateFlags = (flags and 0x380) xor 0x180
            // True when sheetState is reported changed by the recorder or by the caller's bits, or
            // when the remembered scope instance differs. It decides whether both callbacks are
            // rebuilt.
            val stateChanged = (stateFlags > 256 && recorder.changed(sheetState) || (flags and 0x180) == 256) or
                recorder.changedInstance(scope)
            val dismissFlags = flags and 0xe
            // A flags value of 4 in these bits comes from changedInstance(onClick) at the top, so
            // a new onClick also forces a rebuild.
            val dismissChanged = stateChanged or (dismissFlags == 4)
            var dismissValue = recorder.rememberedValue()
            if (dismissChanged || dismissValue === empty) {
                dismissValue = SheetCallback(sheetState, scope, onClick, 2)
                recorder.updateRememberedValue(dismissValue)
            }
            val onDismiss = dismissValue as ThunkAction
            // Slots are read by position, so this rememberedValue call reads the slot after the
            // dismiss callback's. The two callbacks differ only in their last argument, 2 or 3.
            val hideChanged = (dismissFlags == 4) or
                ((stateFlags > 256 && recorder.changed(sheetState) || (flags and 0x180) == 256) or recorder.changedInstance(scope))
            var hideValue = recorder.rememberedValue()
            if (hideChanged || hideValue === empty) {
                hideValue = SheetCallback(sheetState, scope, onClick, 3)
                recorder.updateRememberedValue(hideValue)
            }
            val onHide = hideValue as ThunkAction
            properties = defaultedProperties
            scrimColor = scrim
            maxWidth = sheetMaxWidth
            val sheetContent = SheetContent(
                sheetState, properties, onDismiss, scrimColor, onClick, maxWidth, expanded, header, content,
                itemState, containerColor, resolvedContentColor, footer
            )
            RuntimeHelpers.sheetDialog(
                onHide, resolvedContentColor, properties,
                ComposableLambdas.rememberLambda(-1328793519, sheetContent, recorder), recorder, 3456
            )
            // Separate replace groups with distinct keys keep the effect's remembered slot apart
            // from the empty branch, so toggling the anchor does not misalign later slots.
            if (sheetState.swipeState.anchors().hasAnchorFor(SheetValue.Expanded)) {
                recorder.startReplaceGroup(748180018)
                // The effect object is rebuilt only when sheetState is reported changed; otherwise
                // the remembered SheetEffect is reused.
                val effectChanged = if ((stateFlags <= 256 || !recorder.changed(sheetState)) && (flags and 0x180) != 256) 0 else 1
                var effectValue = recorder.rememberedValue()
                if (effectChanged != 0 || effectValue === empty) {
                    effectValue = SheetEffect(sheetState, null, 7)
                    recorder.updateRememberedValue(effectValue)
                }
                Effects.launchedEffect(recorder, effectValue as TwoArgAction, sheetState)
                recorder.endReplaceGroup(false)
            } else {
                recorder.startReplaceGroup(748241522)
                recorder.endReplaceGroup(false)
            }
        } else {
            recorder.skipToGroupEnd()
            maxWidth = weight
            scrimColor = borderColor
            properties = sheetProperties
        }
        // When a restart scope is returned, SheetRestart captures the resolved max width, scrim
        // and content color plus the original changed bits, so the rerun sees the defaults already
        // applied.
        val restartScope = recorder.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope = SheetRestart(
                onClick, sheetState, maxWidth, expanded, itemState, containerColor, resolvedContentColor,
                scrimColor, header, content, properties, footer, changed
            )
        }
    }

    /**
     * Cache filled by createMemoryIcon on its first call; null until then.
     */
    @JvmField
    var memoryIcon: DataHolder? = null

    /**
     * Returns the union of every ProfileKinds file name and the names of the custom resource files
     * whose id differs from excluded; a null excluded keeps every file. Because the result is a
     * set, a name present in both sources appears once. For example, kinds named a and b with
     * files (1, x) and (2, b) and excluded 1 yield {a, b}.
     */
    @JvmStatic
    fun collectEnabledIds(
        state: StateHolder<AppState>,
        excluded: Int?
    ): LinkedHashSet<String> {
        val kinds = ProfileKinds.entries
        val names = ArrayList<String>(CollectionUtils.sizeOrDefault(kinds, 10))
        for (kind in kinds) {
            names.add(kind.fileName)
        }
        val all = CollectionOps.toSet(names)
        val kept = ArrayList<CustomResourceFile>()
        // Reads state.value once per call; the file list at that moment is what gets filtered.
        for (file in (state.value as AppState).customResourceFiles) {
            val id = (file as CustomResourceFile).id
            if (excluded == null || id != excluded) {
                kept.add(file)
            }
        }
        val keptNames = ArrayList<String>(CollectionUtils.sizeOrDefault(kept, 10))
        for (file in kept) {
            keptNames.add(file.name)
        }
        return SetOps.plus(all, keptNames)
    }

    /**
     * Runs at most once while flag stays true: the flag is set before either launch, so a second
     * call returns immediately. The write task on kk.scope and the follow-up task on scope share
     * one CompletionWaiter, which links them. The follow-up task also receives flag2 and flag.
     */
    @JvmStatic
    fun launchOnce(
        kk: ContentActions,
        scope: CoroutineScope3,
        flag: StateHolder<Boolean>,
        errorNotifier: ErrorNotifier,
        flag2: StateHolder<Boolean>,
        action: StreamAction,
        s: String
    ) {
        if (flag.value) return
        flag.value = true
        val completion = CompletionWaiter()
        Launcher.launch(kk.scope, null, null, WriteTask(action, s, completion, errorNotifier, null), 3)
        Launcher.launch(scope, null, null, CompletionTask(completion, flag2, flag, null, 13), 3)
    }

    /**
     * Composable label: the recorder is asked only whether text changed. When the group runs, the
     * text is drawn full width with fixed padding, the theme's label style, Medium weight and the
     * primary color; otherwise the group is skipped. A TitleTextRestart holding text and changed
     * is registered for reruns.
     */
    @JvmStatic
    fun TitleText(text: String, composer: CompositionHandle, changed: Int) {
        val recorder = composer as CompositionRecorder
        recorder.startRestartGroup(-373115372)
        val dirty = changed or (if (recorder.changed(text)) 4 else 2)
        if (recorder.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            val themeLocal = ThemeLocals.LocalTheme
            val style = (recorder.consume(themeLocal) as ThemeValues).typography.labelStyle
            val weight = FontWeightValue.Medium
            val color = (recorder.consume(themeLocal) as ThemeValues).colors.primary
            TextViews.text(
                text,
                Paddings.padding(Sizing.fillMaxWidth(UiModifier.Empty, 1.0f), 4.0f, 10.0f, 0.0f, 2.0f, 4),
                color,
                0L,
                weight,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                style,
                recorder,
                (dirty and 0xe) or 0x180030,
                0,
                131000
            )
        } else {
            recorder.skipToGroupEnd()
        }
        val restartScope = recorder.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope = TitleTextRestart(changed, 21, text)
        }
    }

    /**
     * Moves end left past space-like characters but never below start, and returns the new end.
     * For example, "ab  " with start 0 and end 4 gives 2; when start is not below end, end is
     * returned unchanged.
     */
    @JvmStatic
    fun trimEndIndex(start: Int, end: Int, s: String): Int {
        var a = end
        while (a > start && CharUtils.isSpaceLike(s[a - 1])) a--
        return a
    }

    /**
     * Moves start right past space-like characters but never beyond end. For example, "  ab" over
     * 0..4 gives 2; an all-space range gives end.
     */
    @JvmStatic
    fun trimStartIndex(start: Int, end: Int, s: String): Int {
        var b = start
        while (b < end && CharUtils.isSpaceLike(s[b])) b++
        return b
    }

    /**
     * Parses the entry s[start, end), where mid is the separator index or -1 when there is none.
     * Without a separator, the trimmed text is added as Plain if it is non-empty. With one, the
     * trimmed key before mid and the trimmed value after it are stored. For example, " a = b "
     * with mid 3 gives key "a" and value "b".
     */
    @JvmStatic
    fun parseEntry(
        yp: MapBuilder,
        s: String,
        start: Int,
        mid: Int,
        end: Int
    ) {
        if (mid == -1) {
            var b = start
            while (b < end && CharUtils.isSpaceLike(s[b])) b++
            var a = end
            while (a > b && CharUtils.isSpaceLike(s[a - 1])) a--
            if (a > b) yp.add(s.substring(b, a), TextKind.Plain)
        } else {
            var b = start
            while (b < mid && CharUtils.isSpaceLike(s[b])) b++
            var a = mid
            while (a > b && CharUtils.isSpaceLike(s[a - 1])) a--
            if (a > b) {
                val key = s.substring(b, a)
                var vb = mid + 1
                while (vb < end && CharUtils.isSpaceLike(s[vb])) vb++
                var va = end
                while (va > vb && CharUtils.isSpaceLike(s[va - 1])) va--
                val value = s.substring(vb, va)
                // Values are grouped per key, so repeated keys build a list in the order the
                // entries arrive.
                val map = yp.map as MutableMap<String, MutableList<String>>
                val list = map.getOrPut(key) { ArrayList() }
                list.add(value)
            }
        }
    }

    /**
     * Gets a scheduler from the continuation's context and schedules co1's timeout for co1.time.
     * The returned handle is wrapped in DisposeHandler and attached to co1's completion, so the
     * pending timeout is released once co1 finishes. cb is then started undispatched inside co1,
     * and its direct result or suspension marker is returned to the suspending delay.
     */
    @JvmStatic
    fun delay(
        co1: CoroutineHolder,
        cb: TwoArgAction
    ): Any? {
        val rr = FlowHelper.delayFor(co1.continuation.context).scheduleTimeout(co1.time, co1, co1.context)
        OwnerUtils.onCompletion(co1, true, DisposeHandler(rr))
        return RuntimeHelpers.startUndispatched(co1, false, co1, cb)
    }

    /**
     * Builds the layout line at index i. The key comes from uy, and the items are measured with
     * constraint l once and stored in on. Later calls for the same i reuse the stored list as long
     * as on returns it, so a change of constraint does not remeasure.
     */
    @JvmStatic
    fun buildMeasuredLine(
        hu: LineSource,
        i: Int,
        l: Long,
        uy: Measurer,
        l1: Long,
        wu1: WidthInfo,
        zq: LayoutDirection,
        i1: Int,
        on: LineCache
    ): TextLayoutLine {
        val o = uy.keyAt(i)
        val list = on.get(i) as List<*>? ?: run {
            val list1 = hu.itemsAt(i)
            val computed = list1.map { (it as MeasurableItem).measure(l) }.toMutableList()
            on.set(i, computed)
            computed
        }
        return TextLayoutLine(i, i1, list, l1, o, wu1, zq)
    }

    /**
     * Folds 0..5 onto 0..2: 3→0, 4→1, 5→2. Any other value, including negatives and 6 or more,
     * maps to 0.
     */
    @JvmStatic
    fun normalizeIndex(i: Int): Int {
        return when (i) {
            0, 1, 2 -> i
            3 -> 0
            4 -> 1
            5 -> 2
            else -> 0
        }
    }

    /**
     * Computes a packed point for the drag handle: x in the upper 32 float bits, y in the lower.
     * It needs a specified drag position, non-empty text, a handle state and a layout result. The
     * drag x is clamped to the handle line's horizontal extent, and the point is placed at that
     * line's vertical middle.
     */
    @JvmStatic
    fun computeCursorOffset(
        dr: TextState,
        wk: SettingsStore,
        yl: LayoutState,
        l: Long
    ): Long {
        val n = wk.dragPosition()
        // 0x7FC000007FC00000 marks an unspecified position
        if ((0x7FFFFFFF7FFFFFFFL and n) != 9205357640488583168L && dr.currentValue().text.length != 0) {
            val i = dr.currentValue().selection
            val od = wk.handleState()
            if (od != null) {
                val value = when (od) {
                    // MIDDLE and END read the upper 32 bits of the packed selection, DEFAULT the
                    // lower 32, to get the text offset whose line is used.
                    SelectionState.MIDDLE, SelectionState.END -> i shr 32
                    SelectionState.DEFAULT -> i and 0xFFFFFFFFL
                }.toInt()
                val wl = yl.layoutResult()
                if (wl != null) {
                    val b = wl.paragraph
                    val x = java.lang.Float.intBitsToFloat((n shr 32).toInt())
                    val d = b.lineForOffset(value)
                    val left = wl.lineLeft(d)
                    val right = wl.lineRight(d)
                    val q = MathUtils.coerceIn(x, minOf(left, right), maxOf(left, right))
                    // A zero l disables the distance check. Otherwise the integer in l's upper 32
                    // bits, halved, bounds how far the clamp may move x. With 40 there, x may lie
                    // at most 20 outside the line.
                    if (UnitLong.isSame(l, 0L) || !(kotlin.math.abs(x - q) > (l shr 32).toInt() / 2)) {
                        val f = b.lineTop(d)
                        // Vertical midpoint of the line: top 10 and bottom 30 give 20.
                        val f1 = (b.lineBottom(d) - f) / 2f + f
                        var l3 =
                            java.lang.Float.floatToRawIntBits(q).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(
                                f1
                            ).toLong() and 0xFFFFFFFFL)
                        // Only attached coordinates are used. First the point is offset by the
                        // inner coordinates' position, then converted into the decoration
                        // coordinates' local space when both are attached.
                        val yq = yl.innerCoordinates()?.takeIf { it.isAttached() }
                        if (yq != null) {
                            l3 = Offsets.offsetBy(l3, LayoutCoords.positionOf(yq))
                        }
                        val yq2 = yl.innerCoordinates()?.takeIf { it.isAttached() }
                        if (yq2 != null) {
                            val yq3 = (yl.decorationCoordinates.value as Coordinates?)?.takeIf { it.isAttached() }
                            if (yq3 != null) {
                                l3 = yq3.localPositionOf(yq2, l3)
                            }
                        }
                        return l3
                    }
                }
            }
        }
        // Reached when any condition fails, including an x that lies too far from the line.
        return 9205357640488583168L
    }

    @JvmField
    var disabledIcon: DataHolder? = null

    /**
     * Builds a RouteBuilder from the first tab's route, the first tab and the remaining tabs; both
     * branches construct it from the same arguments.
     */
    @JvmStatic
    fun buildRoute(
        list: List<TabItem>,
        list1: List<RouteItem>,
        list2: List<Any?>
    ): RouteNode? {
        var us: RouteNode? = null
        if (list1.isNotEmpty()) {
            us = RouteBuilder(CollectionOps.first(list).route, CollectionOps.first(list), CollectionOps.rest(list))
        }
        if (us == null) {
            us = RouteBuilder(CollectionOps.first(list).route, CollectionOps.first(list), CollectionOps.rest(list))
        }
        // A non-null element ends the call with Assertions.fail() and null; each null element
        // requires the current node to be a RouteQuery.
        for (element in list2) {
            if (element != null) {
                Assertions.fail()
                return null
            }
            us = (us as? RouteQuery)!!
        }
        return us
    }

    /**
     * Uses s1 as the second PathMatch argument unless it is blank, in which case s2 is used. For
     * example, s1 of "  " falls back to s2; the last argument is always true.
     */
    @JvmStatic
    fun createWithFallback(s: String, s1: String, s2: String): PathMatch {
        val s3 = if (StringUtils.isBlankStr(s1)) s2 else s1
        return PathMatch(s, s3, true)
    }

    /**
     * Precondition for resolveLaunchMode: throws OwnerException carrying cq1 for any type other
     * than AsteriskMeta.
     */
    @JvmStatic
    fun checkMetaType(cq1: ServiceInfo) {
        if (cq1.type != MetaType.AsteriskMeta) throw OwnerException(cq1)
    }

    @JvmStatic
    fun toSummary(mk1: AppState): Summary {
        // Copies the fields as they are, except details, which first pass through
        // Strings.normalize.
        return Summary(mk1.displayName, Strings.normalize(mk1.details), mk1.primaryValue, mk1.secondaryValue)
    }

    @JvmStatic
    fun createFlow(
        gi: WorkScope,
        cb: TwoArgAction
    ): SuspendResult {
        // Wraps cb and gi in a DelayFlow in DEFAULT mode; each call creates a new flow.
        return ContextWrapperUtil.wrap(DelayFlow(gi, SuspendMode.DEFAULT, cb))
    }

    @JvmStatic
    fun createDefaultState(): StateHolder<Unit> {
        // Not cached: each call returns a new DefaultState holding Unit.
        return DefaultState(Unit, ComposeOwnerLambdas.Instance)
    }

    /**
     * Returns the cached icon when present. Otherwise it builds "Rounded.Memory" with four 24
     * dimensions and one path filled with a solid default-color brush, then stores it. Later calls
     * skip the path work.
     */
    @JvmStatic
    fun createMemoryIcon(): DataHolder {
        val existing = memoryIcon
        if (existing != null) return existing
        val fh = IconBuilder("Rounded.Memory", 24f, 24f, 24f, 24f, autoMirror = false)
        val u = SolidBrush(Colors.defaultColor)
        val am1 = PathBuilder()
        // Rounded square from 9 to 15 on both axes, with corners of radius 1.
        am1.moveTo(14f, 9f)
        am1.horizontalLineToRelative(-4f)
        am1.curveToRelative(-0.55f, 0f, -1f, 0.45f, -1f, 1f)
        am1.verticalLineToRelative(4f)
        am1.curveToRelative(0f, 0.55f, 0.45f, 1f, 1f, 1f)
        am1.horizontalLineToRelative(4f)
        am1.curveToRelative(0.55f, 0f, 1f, -0.45f, 1f, -1f)
        am1.verticalLineToRelative(-4f)
        am1.curveToRelative(0f, -0.55f, -0.45f, -1f, -1f, -1f)
        am1.close()
        // Small square from 11 to 13 inside the first one.
        am1.moveTo(13f, 13f)
        am1.horizontalLineToRelative(-2f)
        am1.verticalLineToRelative(-2f)
        am1.horizontalLineToRelative(2f)
        am1.verticalLineToRelative(2f)
        am1.close()
        // Outer chip body, with one pin segment of length 1 on each side per row and column, and
        // rounded corners of radius 2.
        am1.moveTo(21f, 10f)
        am1.curveToRelative(0f, -0.55f, -0.45f, -1f, -1f, -1f)
        am1.horizontalLineToRelative(-1f)
        am1.lineTo(19f, 7f)
        am1.curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
        am1.horizontalLineToRelative(-2f)
        am1.lineTo(15f, 4f)
        am1.curveToRelative(0f, -0.55f, -0.45f, -1f, -1f, -1f)
        am1.reflectiveCurveToRelative(-1f, 0.45f, -1f, 1f)
        am1.verticalLineToRelative(1f)
        am1.horizontalLineToRelative(-2f)
        am1.lineTo(11f, 4f)
        am1.curveToRelative(0f, -0.55f, -0.45f, -1f, -1f, -1f)
        am1.reflectiveCurveToRelative(-1f, 0.45f, -1f, 1f)
        am1.verticalLineToRelative(1f)
        am1.lineTo(7f, 5f)
        am1.curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
        am1.verticalLineToRelative(2f)
        am1.lineTo(4f, 9f)
        am1.curveToRelative(-0.55f, 0f, -1f, 0.45f, -1f, 1f)
        am1.reflectiveCurveToRelative(0.45f, 1f, 1f, 1f)
        am1.horizontalLineToRelative(1f)
        am1.verticalLineToRelative(2f)
        am1.lineTo(4f, 13f)
        am1.curveToRelative(-0.55f, 0f, -1f, 0.45f, -1f, 1f)
        am1.reflectiveCurveToRelative(0.45f, 1f, 1f, 1f)
        am1.horizontalLineToRelative(1f)
        am1.verticalLineToRelative(2f)
        am1.curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
        am1.horizontalLineToRelative(2f)
        am1.verticalLineToRelative(1f)
        am1.curveToRelative(0f, 0.55f, 0.45f, 1f, 1f, 1f)
        am1.reflectiveCurveToRelative(1f, -0.45f, 1f, -1f)
        am1.verticalLineToRelative(-1f)
        am1.horizontalLineToRelative(2f)
        am1.verticalLineToRelative(1f)
        am1.curveToRelative(0f, 0.55f, 0.45f, 1f, 1f, 1f)
        am1.reflectiveCurveToRelative(1f, -0.45f, 1f, -1f)
        am1.verticalLineToRelative(-1f)
        am1.horizontalLineToRelative(2f)
        am1.curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
        am1.verticalLineToRelative(-2f)
        am1.horizontalLineToRelative(1f)
        am1.curveToRelative(0.55f, 0f, 1f, -0.45f, 1f, -1f)
        am1.reflectiveCurveToRelative(-0.45f, -1f, -1f, -1f)
        am1.horizontalLineToRelative(-1f)
        am1.verticalLineToRelative(-2f)
        am1.horizontalLineToRelative(1f)
        am1.curveToRelative(0.55f, 0f, 1f, -0.45f, 1f, -1f)
        HashKt.addSegment(am1, 16f, 17f, 8f, 17f)
        am1.curveToRelative(-0.55f, 0f, -1f, -0.45f, -1f, -1f)
        am1.lineTo(7f, 8f)
        am1.curveToRelative(0f, -0.55f, 0.45f, -1f, 1f, -1f)
        am1.horizontalLineToRelative(8f)
        am1.curveToRelative(0.55f, 0f, 1f, 0.45f, 1f, 1f)
        am1.verticalLineToRelative(8f)
        am1.curveToRelative(0f, 0.55f, -0.45f, 1f, -1f, 1f)
        am1.close()
        IconBuilder.addPath(fh, am1.nodes, u)
        val built = fh.build()
        memoryIcon = built
        return built
    }

    /**
     * Backslashes are doubled first, so the backslashes added by later replacements are not
     * doubled again. Each single quote becomes '"'"', and *, ? and [ get a leading backslash. For
     * example, a*b'c becomes a\*b'"'"'c.
     */
    @JvmStatic
    fun escapePattern(s: String): String {
        return s.replace(
            "\\", "\\\\"
        ).replace("'", "'\"'\"'").replace("*", "\\*").replace("?", "\\?")
            .replace("[", "\\[")
    }

    /**
     * Reads system property s. A missing value, or a SecurityException, returns the default l
     * without a range check. A non-numeric value, or one outside l1..l2 inclusive, throws
     * IllegalStateException. For example, "5" with range 1..3 throws.
     */
    @JvmStatic
    fun getLongProperty(s: String, l: Long, l1: Long, l2: Long): Long {
        val value = try {
            System.getProperty(s)
        } catch (e: SecurityException) {
            null
        } ?: return l
        val longValue = value.toLongOrNull()
            ?: throw IllegalStateException("System property '$s' has unrecognized value '$value'")
        if (l1 > longValue || longValue > l2) {
            throw IllegalStateException("System property '$s' should be in range $l1..$l2, but is '$longValue'")
        }
        return longValue
    }

    /**
     * Calls getLongProperty with default i and minimum 1. The maximum is Int.MAX_VALUE when bit 8
     * of i1 is set, else 2097150; for example, i1 of 8 allows up to Int.MAX_VALUE. Every accepted
     * value fits in Int, so toInt keeps it exact.
     */
    @JvmStatic
    fun getIntProperty(i: Int, i1: Int, s: String): Int {
        return getLongProperty(
            s, i.toLong(),
            1L, if ((i1 and 8) != 0) Int.MAX_VALUE.toLong() else 2097150L
        )
            .toInt()
    }

    /**
     * Wraps s in single quotes and rewrites each embedded quote as '"'"'. For example, it's
     * becomes 'it'"'"'s'.
     */
    @JvmStatic
    fun shellQuote(s: String): String {
        return "'" + s.replace("'", "'\"'\"'") + "'"
    }

    /**
     * True when the code point's Character.getType value is one of the seven listed categories.
     */
    @JvmStatic
    fun isPunctuation(i: Int): Boolean {
        val type = Character.getType(i)
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
    }

    /**
     * Returns the holder stored under the pooling-container tag, creating and attaching one on
     * first access. Later calls for the same view then return that same instance.
     */
    @JvmStatic
    fun getPoolingContainerListenerHolder(view: View): HolderTag {
        var holder = view.getTag(R.id.pooling_container_listener_holder_tag) as HolderTag?
        if (holder == null) {
            holder = HolderTag()
            view.setTag(R.id.pooling_container_listener_holder_tag, holder)
        }
        return holder
    }

}
