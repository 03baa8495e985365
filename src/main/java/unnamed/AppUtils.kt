/*
 * Gathers helpers that share one singleton: unsigned decimal parsing, pointer-gesture loops for
 * text selection, coroutine timeout and yield primitives, a frame-clock animation driver, Compose
 * functions for a searchable settings screen and its text field, and small utilities for column
 * lookup, CIDR normalization, touch hit regions and missing-field errors. The animation entry
 * points (animate, animateTo, animateDecay and their default-mask wrappers) all end in
 * runAnimation, which calls doAnimationFrame once per frame, and doAnimationFrame copies the
 * running scope into the shared state through updateAnimationState. withTimeout and
 * withTimeoutOrNull both build a b26 timeout coroutine and hand it to setupTimeout. The Compose
 * functions follow one protocol: compute dirty bits, run or skip the body, then register a restart
 * lambda that calls the function again with the same arguments. The only values kept across calls
 * are the icon fields and the content lambda cached in ku2.s.
 */
package unnamed

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewParent
import org.asterisk.zcc.ameta.R
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Holds no state besides the two icon fields; every function takes what it works on as parameters.
 */
object AppUtils {

    /**
     * Filled by getMyLocationIcon on its first call and returned unchanged by every later call;
     * null until then.
     */
    var myLocationIcon: a62? = null
    var secondaryIcon: a62? = null

    // Parses an unsigned decimal 64-bit value; returns null on empty, malformed or overflowing input.
    fun parseULong(s: String): ULong? {
        dd0.v(10)
        val length = s.length
        // Empty input yields null before any character is read.
        if (length == 0) return null
        var index = 0
        val first = s[0]
        // A character below '0' can only be a sign: just a leading '+' followed by at least one
        // more character is accepted, so "+" alone and "-5" both return null, while "+42" starts
        // reading digits at index 1.
        if (first < '0') {
            index = 1
            if (length == 1 || first != '+') return null
        }
        var result = 0L
        var limit = 512409557603043100L
        while (index < length) {
            // Character.digit gives -1 for anything that is not a base-10 digit, so one stray
            // letter or space anywhere makes the whole result null.
            val digit = Character.digit(s[index].code, 10)
            if (digit < 0) return null
            // Before each multiply, result is checked against the current limit with an unsigned
            // comparison. The first time it is exceeded, the limit is replaced by the second
            // constant and checked again; if the limit was already replaced, exceeding it returns
            // null.
            if (java.lang.Long.compareUnsigned(result, limit) > 0) {
                if (limit != 512409557603043100L) return null
                limit = 1844674407370955161L
                if (java.lang.Long.compareUnsigned(result, 1844674407370955161L) > 0) return null
            }
            // The multiply and add run in signed Long arithmetic, but every comparison treats the
            // bits as unsigned, so values above Long.MAX_VALUE are accumulated correctly.
            val shifted = result * 10L
            result = (digit.toLong() and 0xffffffffL) + shifted
            // If adding the digit carried past the top of the unsigned range, the sum compares
            // unsigned-below the shifted value, and that overflow is reported as null. Example:
            // "12" gives 1, then 10 + 2 = 12, which is not below 10, so parsing continues.
            if (java.lang.Long.compareUnsigned(result, shifted) < 0) return null
            index++
        }
        // The accumulated bits are reinterpreted as ULong without another range check, so a result
        // above Long.MAX_VALUE comes back as the matching large unsigned value.
        return result.toULong()
    }

    // Parses an unsigned decimal 32-bit value; returns null on empty, malformed or overflowing input.
    fun parseUInt(s: String): UInt? {
        dd0.v(10)
        val length = s.length
        // Same contract as parseULong: empty input returns null.
        if (length == 0) return null
        var result = 0
        var index: Int
        val first = s[0]
        // Only a leading '+' followed by at least one more character is allowed; index starts at 1
        // for "+7" and at 0 for "7", while "-7" returns null.
        if (first < '0') {
            index = 1
            if (length == 1 || first != '+') return null
        } else {
            index = 0
        }
        var limit = 119304647
        while (index < length) {
            val digit = Character.digit(s[index].code, 10)
            if (digit < 0) return null
            // Same two-stage limit check as parseULong, done with Integer.compareUnsigned on
            // 32-bit values; exceeding the limit after it has already been replaced returns null.
            if (Integer.compareUnsigned(result, limit) > 0) {
                if (limit != 119304647) return null
                limit = 429496729
                if (Integer.compareUnsigned(result, 429496729) > 0) return null
            }
            val shifted = result * 10
            result = digit + shifted
            // Unsigned wraparound after adding the digit leaves result below shifted, which is
            // reported as null rather than returning a truncated value.
            if (Integer.compareUnsigned(result, shifted) < 0) return null
            index++
        }
        // The Int bits are reinterpreted as UInt, so inputs above Int.MAX_VALUE come back as large
        // unsigned values instead of negatives.
        return result.toUInt()
    }

    /**
     * Wraps parseULong for callers that need a value: a null parse passes the original string to
     * vn5.G and, if that call returns, ends with a NullPointerException, so null never reaches the
     * caller.
     */
    fun parseULongOrThrow(s: String): ULong {
        val parsed = parseULong(s)
        if (parsed == null) {
            vn5.G(s)
            throw NullPointerException()
        }
        return parsed
    }

    /**
     * Handles a second touch press near the first: takes the first pointer change of downEvent,
     * waits for kj6.r to report a second down, and starts a selection only when the two positions
     * are closer than the touch slop. The observer gets a(position, k65.a) at the second press,
     * drag updates through the us2 callback, and finally either b() or onCancel(). A missing
     * second press returns without any observer call, while coroutine cancellation always reports
     * onCancel before rethrowing.
     */
    suspend fun touchSelectionSecondPress(scope: vq5, observer: wu5, downEvent: f74) {
        try {
            val firstChange = kh0.K0(downEvent.a) as n74
            val secondDown = kj6.r(scope, firstChange.a) as n74?
            if (secondDown == null) return
            val position = secondDown.c
            // The slop comes from the scope's view configuration combined with the pointer type of
            // the first change.
            val touchSlop = kj6.S(scope.d(), firstChange.i)
            // bv3.g combines the two offsets and bv3.c reduces that to a distance; a second press
            // at or beyond the slop is treated as unrelated and ignored without notifying the
            // observer.
            if (!(bv3.c(bv3.g(firstChange.c, position)) < touchSlop)) return
            observer.a(position, k65.a)
            // kj6.A follows the pointer id of the second press, feeding moves to the observer, and
            // its Boolean result tells whether the drag ended normally.
            val dragged = kj6.A(scope, secondDown.a, us2(observer, 1.toByte())) as Boolean
            if (dragged) {
                // After a finished drag, every change in the current event that passes ee3.h is
                // consumed with a() so other handlers do not act on the same release.
                val changes = scope.k.y.a
                for (index in 0 until changes.size) {
                    val change = changes[index] as n74
                    if (ee3.h(change)) change.a()
                }
                observer.b()
            } else {
                observer.onCancel()
            }
        } catch (e: CancellationException) {
            // Cancellation still has to close the selection in the observer; the exception is then
            // rethrown so the surrounding coroutine sees it.
            observer.onCancel()
            throw e
        }
    }

    /**
     * Runs a mouse selection: reports the press at once with an adjustment chosen from clickCount,
     * waits up to the view configuration's timeout for the pointer to move, lift or be cancelled,
     * then tracks the drag. A click count above 2 selects v25.n and 1 or 2 select v25.m, so a
     * triple click passes v25.n. The lb1 outcome chooses the path: Cancel ends with onCancel, Up
     * ends with b(), Drag first reports the recorded offset through e(), and both Drag and Timeout
     * go on to drag tracking.
     */
    suspend fun mouseSelection(scope: vq5, observer: wu5, downEvent: f74, clickCount: Int) {
        try {
            val firstChange = kh0.K0(downEvent.a) as n74
            val pointerId = firstChange.a
            // The press is reported before any waiting so the observer can select immediately,
            // even if the pointer never moves.
            observer.a(firstChange.c, if (clickCount > 2) v25.n else v25.m)
            val dragOffset = hk4()
            // unspecified offset until a drag is detected
            dragOffset.g = 9205357640488583168L
            val timeout = scope.d().d()
            // scope.h runs the j65 tracker, which is given the pointer id and the dragOffset
            // holder, under the time limit; a null result means the limit passed.
            var result = scope.h(timeout, j65(pointerId, dragOffset, null)) as lb1?
            if (result == null) result = lb1.Timeout
            if (result == lb1.Cancel) {
                observer.onCancel()
                return
            }
            if (result == lb1.Up) {
                observer.b()
                return
            }
            if (result == lb1.Drag) {
                // dragOffset was handed to the j65 tracker and is read only after a Drag result,
                // so the marker value stored above is not passed to the observer on the other
                // paths.
                observer.e(dragOffset.g)
            }
            // From here the same pointer id is followed by kj6.A with the us2 callback in mode 2;
            // as in touchSelectionSecondPress, success consumes the pending changes and calls b(),
            // failure calls onCancel.
            val dragged = kj6.A(scope, pointerId, us2(observer, 2.toByte())) as Boolean
            if (dragged) {
                val changes = scope.k.y.a
                for (index in 0 until changes.size) {
                    val change = changes[index] as n74
                    if (ee3.h(change)) change.a()
                }
                observer.b()
                return
            }
            observer.onCancel()
        } catch (e: CancellationException) {
            // As in the touch path, cancellation reports onCancel before the exception propagates.
            observer.onCancel()
            throw e
        }
    }

    /**
     * Copies one frame of the running animation scope into the shared state: current value,
     * velocity vector element by element, finish and last-frame times, and the running flag. The
     * velocity loop runs over the target vector's size, so both vectors must have the same length;
     * the state's vector is written through e() rather than replaced.
     */
    fun updateAnimationState(scope: nj, state: pj) {
        val value = scope.e.getValue()
        state.h.setValue(value)
        val target = state.i
        val source = scope.f
        val size = target.b()
        for (index in 0 until size) {
            target.e(index, source.a(index))
        }
        // state.k takes scope.h, the frame time at which doAnimationFrame saw the animation end,
        // and state.j takes scope.g, the last frame time; runAnimation compares the scope's frame
        // time with state.j on cancellation.
        state.k = scope.h
        state.j = scope.g
        state.l = scope.i.getValue() as Boolean
    }

    /**
     * Runs block under a time limit by suspending into a b26 timeout coroutine prepared by
     * setupTimeout. A non-positive limit throws a26 at once, so withTimeout(0, block) never starts
     * block.
     */
    suspend fun withTimeout(timeMillis: Long, block: hx1): Any? {
        if (timeMillis <= 0L) {
            throw a26("Timed out immediately", null)
        }
        // setupTimeout returns either the block's value or the suspension marker, and
        // suspendCoroutineUninterceptedOrReturn passes either straight through.
        return suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            setupTimeout(b26(timeMillis, continuation), block)
        }
    }

    /**
     * Like withTimeout but returns null on timeout: a non-positive limit returns null without
     * running block, and an a26 belonging to this call's own coroutine is turned into null.
     */
    suspend fun withTimeoutOrNull(timeMillis: Long, block: hx1): Any? {
        if (timeMillis <= 0L) return null
        // Recorded outside the suspend lambda so the catch block can compare identities; a timeout
        // raised for a nested withTimeout carries a different coroutine and is rethrown.
        var coroutine: b26? = null
        try {
            return suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                val timeoutCoroutine = b26(timeMillis, continuation)
                coroutine = timeoutCoroutine
                setupTimeout(timeoutCoroutine, block)
            }
        } catch (e: a26) {
            // only swallow the timeout raised by this call's own coroutine
            if (e.g !== coroutine) throw e
            return null
        }
    }

    suspend fun withTimeoutOrNullDuration(timeout: Long, block: hx1): Any? {
        // The value is converted with ku2.N0 before delegating, so the zero and negative rules of
        // withTimeoutOrNull apply to the converted value.
        return withTimeoutOrNull(ku2.N0(timeout), block)
    }

    /**
     * Yields the current coroutine. After y96.G is given the context, a dispatched continuation
     * (m81) is dispatched again with Unit as its pending result and the call suspends, letting
     * other queued work run first. A continuation that is not an m81 returns Unit without
     * suspending. When n81.c declines the plain dispatch, a bj6 element is added to the context
     * for the dispatch, and if the dispatcher sets its h flag the event-loop path below takes
     * over.
     */
    suspend fun yieldCoroutine() {
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            val context = continuation.context
            y96.G(context)
            val dispatched = dd0.L(continuation) as? m81
            val result: Any?
            if (dispatched != null) {
                val dispatcher = dispatched.j
                if (n81.c(dispatcher, context)) {
                    // l is the value delivered on resumption and i the mode used for dispatch;
                    // both are set before the continuation is handed to the dispatcher on every
                    // dispatching path.
                    dispatched.l = Unit
                    dispatched.i = 1
                    dispatcher.y(context, dispatched)
                    result = COROUTINE_SUSPENDED
                } else {
                    val yieldContext = bj6(bj6.i)
                    val yieldingContext = context + yieldContext
                    dispatched.l = Unit
                    dispatched.i = 1
                    dispatcher.y(yieldingContext, dispatched)
                    if (yieldContext.h) {
                        // unconfined dispatcher: run queued work inline unless already inside the event loop
                        val eventLoop = j16.a()
                        val queue = eventLoop.k
                        // A missing or empty event-loop queue means nothing else is waiting, so
                        // the yield completes with Unit without suspending.
                        if (queue == null || queue.isEmpty()) {
                            result = Unit
                        } else if (eventLoop.i < 4294967296L) {
                            eventLoop.G(true)
                            try {
                                try {
                                    dispatched.run()
                                    while (eventLoop.I()) {
                                    }
                                } catch (e: Throwable) {
                                    // A throwable from the inline run is passed to the
                                    // continuation's h instead of propagating out of the yield.
                                    dispatched.h(e)
                                }
                            } finally {
                                eventLoop.E(true)
                            }
                            result = Unit
                        } else {
                            // Otherwise the continuation is queued on the event loop with F and
                            // the call suspends until the loop reaches it.
                            dispatched.l = Unit
                            dispatched.i = 1
                            eventLoop.F(dispatched)
                            result = COROUTINE_SUSPENDED
                        }
                    } else {
                        result = COROUTINE_SUSPENDED
                    }
                }
            } else {
                result = Unit
            }
            // Only the suspension marker is passed through; every other outcome becomes Unit.
            if (result === COROUTINE_SUSPENDED) result else Unit
        }
    }

    /**
     * Builds the searchable settings list: reads the settings store, view model, navigation
     * callback, host state and context from composition locals, derives a summary string for each
     * section from the current settings state, keeps dialog and backup states, and hands
     * everything to wb5.e through one yb5 content lambda. The search query decides whether search
     * mode is active (it also needs the expanded layout) and whether the Idle, Matches or
     * NoResults state is shown. Every value that must survive recomposition uses the slot pattern:
     * P() reads the slot, and when it holds pm0.a or a key changed, a new value is built and
     * stored with m0.
     */
    fun settingsContent(
        outerPadding: yz3,
        innerPadding: yz3,
        scrollBehavior: q54,
        searchQuery: String,
        composerParam: rm0,
        changed: Int
    ) {
        val composer = composerParam as by1
        composer.e0(-937608933)
        // Each parameter owns a small group of changed bits; when the caller left the group clear,
        // 4 (and 32, 256, 2048 for the later parameters) marks a changed argument and 2 (16, 128,
        // 1024) an unchanged one. Bit 0 is passed on to U.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.g(outerPadding)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.g(innerPadding)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.g(scrollBehavior)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.g(searchQuery)) 2048 else 1024)
        }
        // The body runs unless every parameter reports unchanged: masking with 0x493 keeps bit 0
        // and each group's unchanged bit, and 1170 is the value when all four unchanged bits are
        // set and bit 0 is clear.
        if (composer.U(dirty and 1, (dirty and 0x493) != 1170)) {
            val settingsStore = composer.k(fp.a) as g6
            val settingsState = fp.a(settingsStore, composer)
            val expandedLayout = composer.k(bo.b) as Boolean
            val navigate = composer.k(fp.b) as dx1
            val hostState = composer.k(bo.a) as dr3
            val viewModel = composer.k(no.a) as mo
            val context = composer.k(w7.b) as Context
            val proxyController = viewModel.v
            val rootShell = viewModel.y
            val localeController = viewModel.z
            val profileRepository = viewModel.i
            val configExporter = viewModel.s
            val fileAccess = viewModel.A
            val empty = pm0.a

            // The coroutine scope is created once by f36.z and kept in the slot, so handlers
            // launched from the content share it across recompositions.
            var scopeValue = composer.P()
            if (scopeValue === empty) {
                scopeValue = f36.z(composer)
                composer.m0(scopeValue)
            }
            val coroutineScope = scopeValue as wy0
            val primaryListState = hj2.a(composer)
            val secondaryListState = hj2.a(composer)
            val resultsListState = hj2.a(composer)
            // A query that on5.c0 reports blank counts as no query; search mode also needs the
            // expanded layout, so a compact layout never enters it even with text typed.
            val queryBlank = on5.c0(searchQuery)
            val hasQuery = !queryBlank
            val searchActive = expandedLayout && !queryBlank

            val scrollEffectChanged = composer.h(searchActive) or composer.g(resultsListState)
            var scrollEffect = composer.P()
            // The or effect is rebuilt when searchActive or the results list state changes, and
            // f36.i restarts it whenever the query or searchActive changes.
            if (scrollEffectChanged || scrollEffect === empty) {
                scrollEffect = or(searchActive, resultsListState, null)
                composer.m0(scrollEffect)
            }
            f36.i(searchQuery, searchActive, scrollEffect as hx1, composer)

            var runModeDialogInit = composer.P()
            if (runModeDialogInit === empty) {
                runModeDialogInit = ry4(19.toByte())
                composer.m0(runModeDialogInit)
            }
            // Each dialog state is kept with ee3.s from an ry4 initializer stored once in the
            // slot; the byte code given to ry4 picks which initializer runs.
            val runModeDialogState = ee3.s(arrayOf<Any>(), runModeDialogInit as sw1, composer, 48) as cp3

            var permissionDialogInit = composer.P()
            if (permissionDialogInit === empty) {
                permissionDialogInit = ry4(17.toByte())
                composer.m0(permissionDialogInit)
            }
            val permissionDialogState = ee3.s(arrayOf<Any>(), permissionDialogInit as sw1, composer, 48) as cp3

            var bootScriptDialogInit = composer.P()
            if (bootScriptDialogInit === empty) {
                bootScriptDialogInit = ry4(18.toByte())
                composer.m0(bootScriptDialogInit)
            }
            val bootScriptDialogState = ee3.s(arrayOf<Any>(), bootScriptDialogInit as sw1, composer, 48) as cp3

            var backupOperationValue = composer.P()
            if (backupOperationValue === empty) {
                // Backup progress and backup target start as null states created once with in3.G;
                // the yb5 content receives both and reads or updates them.
                backupOperationValue = in3.G(null)
                composer.m0(backupOperationValue)
            }
            val backupOperationState = backupOperationValue as cp3

            var backupTargetValue = composer.P()
            if (backupTargetValue === empty) {
                backupTargetValue = in3.G(null)
                composer.m0(backupTargetValue)
            }
            val backupTargetState = backupTargetValue as cp3

            // Padding is combined from the outer and inner values and the layout mode, then passed
            // through g04.d with zero extra values.
            val listPadding = g04.d(g04.c(outerPadding, innerPadding, expandedLayout, composer), 0.0f, 0.0f, composer, 6)
            val themeModes = kt5.Z(
                fj3.y(R.string.option_follow_system, composer),
                fj3.y(R.string.option_light, composer),
                fj3.y(R.string.option_dark, composer)
            )
            val chartStyles = kt5.Z(
                fj3.y(R.string.option_chart_dots, composer),
                fj3.y(R.string.option_chart_lines, composer)
            )
            val languages = kt5.Z(
                fj3.y(R.string.option_follow_system, composer),
                fj3.y(R.string.option_english, composer),
                fj3.y(R.string.option_simplified_chinese, composer)
            )
            val deviceCapabilities = mm3.e(hx0.f, composer)
            var initEffect = composer.P()
            if (initEffect === empty) {
                initEffect = ca(2, null, 9.toByte())
                composer.m0(initEffect)
            }
            f36.h(composer, initEffect as hx1, Unit)

            // The list is in display order, not id order: ids 0, 1, 3, 2, 4. Selection below
            // therefore matches by id, never by position.
            val runModes = kt5.Z(
                i14(0, fj3.y(R.string.settings_run_mode_vpn_service, composer)),
                i14(1, fj3.y(R.string.settings_run_mode_tproxy, composer)),
                i14(3, fj3.y(R.string.settings_run_mode_tun, composer)),
                i14(2, fj3.y(R.string.settings_run_mode_tun2socks, composer)),
                i14(4, fj3.y(R.string.settings_run_mode_bpf2socks, composer))
            )
            // TUN mode (3) is only offered when the device supports it
            val availableRunModes = ArrayList<Any?>()
            for (mode in runModes) {
                val modeId = ((mode as i14).g as Number).toInt()
                val capabilities = deviceCapabilities.getValue() as fx0
                if (modeId == 3 && !capabilities.a) continue
                availableRunModes.add(mode)
            }
            val runModeLabels = ArrayList<Any?>(lh0.x0(availableRunModes, 10))
            for (index in 0 until availableRunModes.size) {
                runModeLabels.add((availableRunModes[index] as i14).h as String)
            }
            // The saved run mode p is looked up by id in the filtered list; if it is absent, for
            // example TUN (3) on a device without support, index 0 is shown as selected.
            var runModeIndex = -1
            for (index in 0 until availableRunModes.size) {
                if (((availableRunModes[index] as i14).g as Number).toInt() == (settingsState.getValue() as oo).p) {
                    runModeIndex = index
                    break
                }
            }
            val selectedRunModeIndex = if (runModeIndex < 0) 0 else runModeIndex

            val tunStacks = kt5.Z(
                fj3.y(R.string.settings_tun_stack_system, composer),
                fj3.y(R.string.settings_tun_stack_gvisor, composer),
                fj3.y(R.string.settings_tun_stack_mixed, composer),
                fj3.y(R.string.settings_tun_stack_mips, composer)
            )
            val themeColors = kh0.d1(
                kt5.Z(
                    fj3.y(R.string.theme_color_default, composer),
                    fj3.y(R.string.theme_color_blue, composer),
                    fj3.y(R.string.theme_color_green, composer),
                    fj3.y(R.string.theme_color_violet, composer),
                    fj3.y(R.string.theme_color_yellow, composer),
                    fj3.y(R.string.theme_color_orange, composer),
                    fj3.y(R.string.theme_color_sakura, composer),
                    fj3.y(R.string.theme_color_cyan, composer),
                    fj3.y(R.string.theme_color_coffee, composer)
                ),
                f16.c.size + 1
            )
            val rootRequired = fj3.y(R.string.settings_root_required, composer)
            val vpnPermissionDenied = fj3.y(R.string.error_vpn_permission_denied, composer)
            val bootScriptFailed = fj3.y(R.string.settings_root_boot_script_failed, composer)
            val proxyServiceStopped = fj3.y(R.string.proxy_service_stopped, composer)
            val logLevelTitle = fj3.y(R.string.settings_log_level, composer)
            val backupExported = fj3.y(R.string.settings_backup_exported, composer)
            val backupExportFailed = fj3.y(R.string.settings_backup_export_failed, composer)
            val restoreReadFailed = fj3.y(R.string.settings_restore_read_failed, composer)
            val restoreCompleted = fj3.y(R.string.settings_restore_completed, composer)
            val restoreFailed = fj3.y(R.string.settings_restore_failed, composer)
            val restoreStopFailed = fj3.y(R.string.settings_restore_stop_failed, composer)
            val restoreRootCleanupFailed = fj3.y(R.string.settings_restore_root_cleanup_failed, composer)

            // The backup operation's ordinal goes through ic5's switch map: 1 shows exporting, 2
            // reading, 3 restoring, and any other mapped value throws after closing its group; a
            // null operation shows no progress text.
            val backupOperation = backupOperationState.getValue() as xa5?
            val operationIndex = if (backupOperation == null) -1 else ic5.`$SwitchMap$unnamed$xa5`[backupOperation.ordinal]
            val backupProgressText: String?
            if (operationIndex != -1) {
                val groupKey: Int
                val textRes: Int
                // Each branch opens its group through rq1.m with its own key, so the three texts
                // never share slot positions.
                if (operationIndex != 1) {
                    if (operationIndex != 2) {
                        if (operationIndex != 3) {
                            composer.d0(901110726)
                            composer.r(false)
                            ln3.C(backupOperation)
                            throw NullPointerException()
                        }
                        groupKey = 901119565
                        textRes = R.string.settings_backup_restoring
                    } else {
                        groupKey = 901116331
                        textRes = R.string.settings_backup_reading
                    }
                } else {
                    groupKey = 901113101
                    textRes = R.string.settings_backup_exporting
                }
                backupProgressText = rq1.m(composer, groupKey, textRes, composer, false)
            } else {
                composer.d0(-2129999518)
                composer.r(false)
                backupProgressText = null
            }

            // The backup action holder is rebuilt only when the exporter, root shell, profile
            // repository or navigation callback changes, so its handlers always hold the current
            // ones.
            val backupActionsChanged = composer.g(configExporter) or composer.g(rootShell) or
                composer.g(profileRepository) or composer.g(navigate)
            var backupActionsValue = composer.P()
            if (backupActionsChanged || backupActionsValue === empty) {
                backupActionsValue = wa5(
                    bj2(configExporter, navigate, null, 2.toByte()),
                    a65(rootShell, null, 2.toByte()),
                    hc5(profileRepository, navigate, settingsStore, null, 0.toByte())
                )
                composer.m0(backupActionsValue)
            }
            val backupActions = backupActionsValue as wa5

            val runMode = (settingsState.getValue() as oo).p
            val localProxyPort = (settingsState.getValue() as oo).K
            val listenAllInterfaces = (settingsState.getValue() as oo).M
            val tproxyPort = (settingsState.getValue() as oo).c1
            val bridgePort = (settingsState.getValue() as oo).j1
            val socksPort = (settingsState.getValue() as oo).i1
            // The local proxy line comes from one of two templates, depending on whether listening
            // on all interfaces, with the port substituted by ek3.i.
            val localProxyTemplate = if (listenAllInterfaces) {
                rq1.m(composer, -1447845837, R.string.settings_local_proxy_summary_all_interfaces, composer, false)
            } else {
                rq1.m(composer, -1447756836, R.string.settings_local_proxy_summary_fixed, composer, false)
            }
            val localProxyText = ek3.i(localProxyTemplate, i14("port", localProxyPort))
            val modeProxyText: String
            // The second proxy line depends on run mode: 1 shows the tproxy port, 2 the SOCKS
            // port, 4 both bridge and SOCKS ports, any other mode an empty string. Example: mode 0
            // gives "", so only the local proxy line survives the blank filter below.
            if (runMode != 1) {
                if (runMode != 2) {
                    if (runMode != 4) {
                        // Every d0 group opened in these branches is closed by r(false) on the
                        // same path; new branches must keep that pairing.
                        composer.d0(-1447076605)
                        composer.r(false)
                        modeProxyText = ""
                    } else {
                        composer.d0(-600872338)
                        modeProxyText = ek3.i(
                            fj3.y(R.string.settings_local_proxy_summary_bpf2socks, composer),
                            i14("bridgePort", bridgePort), i14("socksPort", socksPort)
                        )
                        composer.r(false)
                    }
                } else {
                    composer.d0(-600877084)
                    modeProxyText = ek3.i(fj3.y(R.string.settings_local_proxy_summary_tun2socks, composer), i14("port", socksPort))
                    composer.r(false)
                }
            } else {
                composer.d0(-600881943)
                modeProxyText = ek3.i(fj3.y(R.string.settings_local_proxy_summary_tproxy, composer), i14("port", tproxyPort))
                composer.r(false)
            }
            // Blank parts are dropped before joining, so no separator is left dangling when a mode
            // has no extra line.
            val proxySummaryParts = ArrayList<Any?>()
            for (part in kt5.Z(modeProxyText, localProxyText)) {
                if (!on5.c0(part as String)) {
                    proxySummaryParts.add(part)
                }
            }
            val proxySummary = kh0.Q0(proxySummaryParts, "\uff0c", null, null, null, 62)

            val networkSummary: String
            // In TUN mode (3) the summary counts the shared networks from ek3.v; in every other
            // mode it names the vr3.a options that share at least one name with the selected
            // external interfaces.
            if ((settingsState.getValue() as oo).p == 3) {
                composer.d0(-2127690575)
                val sharedNetworks = (settingsState.getValue() as oo).l1
                composer.d0(-455601399)
                val selectedNetworks = ek3.v(sharedNetworks)
                if (selectedNetworks.isEmpty()) {
                    networkSummary = rq1.m(composer, -724456087, R.string.settings_tun_shared_network_none, composer, false)
                } else {
                    composer.d0(-724379207)
                    composer.r(false)
                    val template = fj3.y(R.string.settings_tun_shared_network_selected, composer)
                    networkSummary = ek3.i(template, i14("count", selectedNetworks.size))
                }
                composer.r(false)
                composer.r(false)
            } else {
                composer.d0(901199057)
                val externalInterfaces = (settingsState.getValue() as oo).n1
                composer.d0(-642014764)
                val selectedInterfaces = vr3.d(externalInterfaces)
                if (selectedInterfaces.isEmpty()) {
                    networkSummary = rq1.m(composer, -772310947, R.string.settings_external_interfaces_none, composer, false)
                    composer.r(false)
                } else {
                    composer.d0(-772233106)
                    composer.r(false)
                    composer.d0(1499113991)
                    val matchedOptions = ArrayList<Any?>()
                    // An option is added once, on its first name found in the selection, so
                    // options with several selected names are not duplicated, and options without
                    // names never match.
                    for (option in vr3.a) {
                        val names = (option as fo1).b
                        if (!names.isEmpty()) {
                            for (name in names) {
                                if (selectedInterfaces.contains(name as String)) {
                                    matchedOptions.add(option)
                                    break
                                }
                            }
                        }
                    }
                    val optionLabels = ArrayList<Any?>(lh0.x0(matchedOptions, 10))
                    for (index in 0 until matchedOptions.size) {
                        optionLabels.add(vr3.c(matchedOptions[index] as fo1, composer))
                    }
                    composer.r(false)
                    val template = fj3.y(R.string.settings_external_interfaces_selected, composer)
                    val joined = kh0.Q0(optionLabels, null, null, null, null, 63)
                    val text = ek3.i(template, i14("interfaces", joined))
                    composer.r(false)
                    networkSummary = text
                }
                composer.r(false)
            }

            // Ignored interfaces are listed by name, joined by kh0.Q0 without an explicit
            // separator; an empty set shows the none text.
            val ignoredInterfaces = (settingsState.getValue() as oo).o1
            composer.d0(1913671241)
            val ignoredSummary: String
            if (ignoredInterfaces.isEmpty()) {
                ignoredSummary = rq1.m(composer, -1215849751, R.string.settings_ignored_interfaces_none, composer, false)
            } else {
                composer.d0(-1215772871)
                composer.r(false)
                val template = fj3.y(R.string.settings_ignored_interfaces_selected, composer)
                val joined = kh0.Q0(ignoredInterfaces, null, null, null, null, 63)
                ignoredSummary = ek3.i(template, i14("interfaces", joined))
            }
            composer.r(false)

            val privateAddressSource = (settingsState.getValue() as oo).p1
            composer.d0(835448826)
            // Private addresses are counted rather than listed; fj3.w turns the stored value into
            // the collection whose size is shown.
            val privateAddresses = fj3.w(privateAddressSource)
            val privateSummary: String
            if (privateAddresses.isEmpty()) {
                privateSummary = rq1.m(composer, -479356679, R.string.settings_private_addresses_none, composer, false)
            } else {
                composer.d0(-479280760)
                composer.r(false)
                val template = fj3.y(R.string.settings_private_addresses_selected, composer)
                privateSummary = ek3.i(template, i14("count", privateAddresses.size))
            }
            composer.r(false)

            // DNS shows its own summary only when J0 is set; otherwise the follow-profile text,
            // the same one the sniffer row uses when not overridden.
            val dnsSummary = fj3.y(
                if ((settingsState.getValue() as oo).J0) R.string.settings_dns_summary
                else R.string.settings_summary_follow_profile,
                composer
            )

            val overrideSniffer = (settingsState.getValue() as oo).s0
            val snifferEnabled = (settingsState.getValue() as oo).t0
            val httpSniffPorts = (settingsState.getValue() as oo).x0
            val tlsSniffPorts = (settingsState.getValue() as oo).y0
            val quicSniffPorts = (settingsState.getValue() as oo).z0
            composer.d0(950698371)
            val snifferSummary: String
            // The sniffer summary has three outcomes: not overridden shows follow-profile,
            // overridden but disabled shows disabled, and enabled lists the protocols whose port
            // values pass ln3.r. Example: only HTTP and QUIC passing gives those two names joined
            // with the localized separator; if none pass, the plain enabled text is used.
            if (!overrideSniffer) {
                snifferSummary = rq1.m(composer, 1241052240, R.string.settings_summary_follow_profile, composer, false)
                composer.r(false)
            } else {
                composer.d0(1241128159)
                composer.r(false)
                if (!snifferEnabled) {
                    snifferSummary = rq1.m(composer, 1241155470, R.string.settings_sniffer_summary_disabled, composer, false)
                    composer.r(false)
                } else {
                    composer.d0(1241233311)
                    composer.r(false)
                    val separator = fj3.y(R.string.settings_sniffer_summary_option_separator, composer)
                    val protocols = oq.y0(
                        if (ln3.r(httpSniffPorts)) "HTTP" else null,
                        if (ln3.r(tlsSniffPorts)) "TLS" else null,
                        if (ln3.r(quicSniffPorts)) "QUIC" else null
                    )
                    if (!protocols.isEmpty()) {
                        composer.d0(1241687647)
                        composer.r(false)
                        snifferSummary = fj3.z(
                            R.string.settings_sniffer_summary_enabled_with_options,
                            arrayOf<Any>(kh0.Q0(protocols, separator, null, null, null, 62)),
                            composer
                        )
                    } else {
                        snifferSummary = rq1.m(composer, 1241610767, R.string.settings_sniffer_summary_enabled, composer, false)
                    }
                    composer.r(false)
                }
            }

            val scriptsTemplate = fj3.y(R.string.mihomo_override_scripts_count, composer)
            // The override scripts summary shows the number of entries in the settings' n
            // collection.
            val overrideScriptsSummary = ek3.i(scriptsTemplate, i14("count", (settingsState.getValue() as oo).n.size))

            // The stored stack index x is passed through vi3.j together with the last index of
            // tunStacks before it is used to index that list.
            val tunStack = tunStacks[vi3.j((settingsState.getValue() as oo).x, kt5.T(tunStacks))] as String
            val mtu = (settingsState.getValue() as oo).T
            val vpnDns = (settingsState.getValue() as oo).U
            val ipv4 = (settingsState.getValue() as oo).V
            val ipv6 = (settingsState.getValue() as oo).W
            val tunStackShown = dm3.j(settingsState.getValue() as oo)
            val vpnServiceMode = (settingsState.getValue() as oo).p == 0
            ay3.v(tunStack, mtu, vpnDns, ipv4, ipv6)
            // Four templates cover VPN service mode (run mode 0) crossed with whether dm3.j
            // reports the stack as shown; all four receive the same five placeholder values.
            val tunTemplate = fj3.y(
                if (vpnServiceMode) {
                    if (tunStackShown) R.string.settings_tun_summary else R.string.settings_tun_summary_without_stack_with_dns
                } else {
                    if (tunStackShown) R.string.settings_tun_summary_without_dns else R.string.settings_tun_summary_without_stack
                },
                composer
            )
            val tunSummary = ek3.i(
                tunTemplate, i14("stack", tunStack), i14("mtu", mtu), i14("vpnDns", vpnDns),
                i14("ipv4", ipv4), i14("ipv6", ipv6)
            )

            val navigatorChanged = composer.g(navigate)
            var navigatorValue = composer.P()
            if (navigatorChanged || navigatorValue === empty) {
                navigatorValue = dd5(navigate)
                composer.m0(navigatorValue)
            }
            val navigator = navigatorValue as dd5

            val statusTimestamp = mm3.e(viewModel.c.j, composer)
            val currentRunMode = (settingsState.getValue() as oo).p
            val timestampValue = (statusTimestamp.getValue() as Number).toLong()
            // The extra-action flag is recreated as false whenever the run mode or the status
            // timestamp from viewModel.c.j changes, so each change starts with the action hidden
            // until the x9 effect sets it.
            val resetChanged = composer.e(currentRunMode) or composer.f(timestampValue)
            var extraActionValue = composer.P()
            if (resetChanged || extraActionValue === empty) {
                extraActionValue = in3.G(false)
                composer.m0(extraActionValue)
            }
            val extraActionAvailable = extraActionValue as cp3

            val runModeKey: Int = (settingsState.getValue() as oo).p
            val timestampKey: Long = (statusTimestamp.getValue() as Number).toLong()
            val checkEffectChanged = composer.g(extraActionAvailable) or composer.i(viewModel) or
                composer.g(settingsState) or composer.i(navigator)
            var checkEffect = composer.P()
            if (checkEffectChanged || checkEffect === empty) {
                checkEffect = x9(viewModel, navigator, settingsState, extraActionAvailable, null, 9.toByte())
                composer.m0(checkEffect)
            }
            // The x9 effect is keyed on run mode and timestamp and receives the flag state, so it
            // runs again after every change that reset the flag.
            f36.i(runModeKey, timestampKey, checkEffect as hx1, composer)

            val extraAction: sw1?
            if (extraActionAvailable.getValue() as Boolean) {
                composer.d0(-2125814672)
                val actionChanged = composer.i(navigator) or composer.g(settingsState)
                var actionValue = composer.P()
                if (actionChanged || actionValue === empty) {
                    actionValue = ib5(navigator, settingsState, 1.toByte())
                    composer.m0(actionValue)
                }
                composer.r(false)
                extraAction = actionValue as sw1
            } else {
                composer.d0(-2125755245)
                composer.r(false)
                extraAction = null
            }

            var selectedProfile: l63? = null
            // The selected profile is the one whose id a equals the state's m; without a match,
            // kh0.M0 of the full list is used, which may be null.
            val profileIterator = (settingsState.getValue() as oo).k.iterator()
            while (profileIterator.hasNext()) {
                val profile = profileIterator.next()
                if ((profile as l63).a == (settingsState.getValue() as oo).m) {
                    selectedProfile = profile
                    break
                }
            }
            if (selectedProfile == null) {
                selectedProfile = kh0.M0((settingsState.getValue() as oo).k) as l63?
            }
            // The initial profile state starts from the profile's r flag, or false when there is
            // no profile at all.
            val initialProfileState = kc5(selectedProfile != null && selectedProfile.r, null, null)
            val profileId: Int?
            val profileName: String?
            val profileFlag: Boolean?
            if (selectedProfile != null) {
                profileId = selectedProfile.a
                profileName = selectedProfile.n
                profileFlag = selectedProfile.r
            } else {
                profileName = null
                profileFlag = null
                profileId = null
            }
            val loaderChanged = composer.g(selectedProfile) or composer.i(viewModel)
            var profileLoader = composer.P()
            if (loaderChanged || profileLoader === empty) {
                profileLoader = p11(1.toByte(), viewModel, null, selectedProfile)
                composer.m0(profileLoader)
            }
            // dm3.q combines the initial state with the profile's id, name and flag and the p11
            // loader, which is rebuilt whenever the selected profile or the view model changes.
            val profileState = dm3.q(initialProfileState, profileId, profileName, profileFlag, profileLoader as hx1, composer, 0)
            val sectionTunStackShown = dm3.j(settingsState.getValue() as oo)
            val sectionRunMode = (settingsState.getValue() as oo).p

            // Each section action is an ib5 built from the navigator and settings state with its
            // own byte code; each sits in its own slot, and a change to either dependency rebuilds
            // it.
            val runModeActionChanged = composer.i(navigator) or composer.g(settingsState)
            var runModeActionValue = composer.P()
            if (runModeActionChanged || runModeActionValue === empty) {
                runModeActionValue = ib5(navigator, settingsState, 2.toByte())
                composer.m0(runModeActionValue)
            }
            val openRunModeSettings = runModeActionValue as sw1

            val tunActionChanged = composer.i(navigator) or composer.g(settingsState)
            var tunActionValue = composer.P()
            if (tunActionChanged || tunActionValue === empty) {
                tunActionValue = ib5(navigator, settingsState, 3.toByte())
                composer.m0(tunActionValue)
            }
            val openTunSettings = tunActionValue as sw1

            val proxyActionChanged = composer.i(navigator) or composer.g(settingsState)
            var proxyActionValue = composer.P()
            if (proxyActionChanged || proxyActionValue === empty) {
                proxyActionValue = ib5(navigator, settingsState, 4.toByte())
                composer.m0(proxyActionValue)
            }
            val openLocalProxySettings = proxyActionValue as sw1

            val interfaceActionChanged = composer.i(navigator) or composer.g(settingsState)
            var interfaceActionValue = composer.P()
            if (interfaceActionChanged || interfaceActionValue === empty) {
                interfaceActionValue = ib5(navigator, settingsState, 5.toByte())
                composer.m0(interfaceActionValue)
            }
            val openInterfaceSettings = interfaceActionValue as sw1

            val ignoredActionChanged = composer.i(navigator) or composer.g(settingsState)
            var ignoredActionValue = composer.P()
            if (ignoredActionChanged || ignoredActionValue === empty) {
                ignoredActionValue = ib5(navigator, settingsState, 6.toByte())
                composer.m0(ignoredActionValue)
            }
            val openIgnoredInterfaces = ignoredActionValue as sw1

            val privateActionChanged = composer.i(navigator) or composer.g(settingsState)
            var privateActionValue = composer.P()
            if (privateActionChanged || privateActionValue === empty) {
                privateActionValue = ib5(navigator, settingsState, 7.toByte())
                composer.m0(privateActionValue)
            }
            val openPrivateAddresses = privateActionValue as sw1

            val dnsActionChanged = composer.i(navigator) or composer.g(settingsState)
            var dnsActionValue = composer.P()
            if (dnsActionChanged || dnsActionValue === empty) {
                dnsActionValue = ib5(navigator, settingsState, 15.toByte())
                composer.m0(dnsActionValue)
            }
            val openDnsSettings = dnsActionValue as sw1

            val snifferActionChanged = composer.g(settingsState) or composer.i(navigator)
            var snifferActionValue = composer.P()
            if (snifferActionChanged || snifferActionValue === empty) {
                snifferActionValue = ib5(navigator, settingsState, 19.toByte())
                composer.m0(snifferActionValue)
            }
            val openSnifferSettings = snifferActionValue as sw1

            val scriptsActionChanged = composer.i(navigator) or composer.g(settingsState)
            var scriptsActionValue = composer.P()
            if (scriptsActionChanged || scriptsActionValue === empty) {
                scriptsActionValue = ib5(navigator, settingsState, 21.toByte())
                composer.m0(scriptsActionValue)
            }
            val openOverrideScripts = scriptsActionValue as sw1

            val routingActionChanged = composer.i(navigator) or composer.g(settingsState)
            var routingActionValue = composer.P()
            if (routingActionChanged || routingActionValue === empty) {
                routingActionValue = ib5(navigator, settingsState, 22.toByte())
                composer.m0(routingActionValue)
            }
            val openRoutingSettings = routingActionValue as sw1

            val advancedActionChanged = composer.i(navigator) or composer.g(settingsState)
            var advancedActionValue = composer.P()
            if (advancedActionChanged || advancedActionValue === empty) {
                advancedActionValue = ib5(navigator, settingsState, 23.toByte())
                composer.m0(advancedActionValue)
            }
            val openAdvancedSettings = advancedActionValue as sw1

            // cq3.u assembles the section entries from run mode, stack visibility and the action
            // callbacks; extraAction may be null here.
            val sections = cq3.u(
                sectionRunMode, sectionTunStackShown, openRunModeSettings, openTunSettings, openLocalProxySettings,
                openInterfaceSettings, openIgnoredInterfaces, extraAction, openPrivateAddresses, openDnsSettings,
                openSnifferSettings, openOverrideScripts, openRoutingSettings, openAdvancedSettings, composer
            )
            // cq3.v builds the searchable items from the option lists, current selections and the
            // summaries computed above; these items and the sections are what the search counts.
            val items = cq3.v(
                (settingsState.getValue() as oo).p, themeModes, themeColors, chartStyles, languages,
                (settingsState.getValue() as oo).b, (profileState.getValue() as kc5).a,
                extraActionAvailable.getValue() as Boolean, (settingsState.getValue() as oo).c0,
                runModeLabels, selectedRunModeIndex, dnsSummary, snifferSummary, proxySummary,
                overrideScriptsSummary, tunSummary, networkSummary, ignoredSummary, privateSummary, composer
            )
            val matchCount: Int
            // A blank query counts nothing. Otherwise the count is the items accepted by bm3.v
            // plus, when the profile state's a flag is false, the sections returned by cq3.g.
            // Example: "dns" matching 2 items and 1 section gives Matches with 3 when the flag is
            // false, and 2 when it is true.
            if (on5.c0(searchQuery)) {
                matchCount = 0
            } else {
                val matches = ArrayList<Any?>()
                for (index in 0 until items.size) {
                    val item = items[index]
                    if (bm3.v(item as oc5, searchQuery)) {
                        matches.add(item)
                    }
                }
                matchCount = matches.size +
                    (if ((profileState.getValue() as kc5).a) 0 else cq3.g(sections, searchQuery).size)
            }
            val searchState = if (on5.c0(searchQuery)) {
                mc5(nc5.Idle, 0)
            } else if (matchCount > 0) {
                mc5(nc5.Matches, matchCount)
            } else {
                mc5(nc5.NoResults, 0)
            }
            val profileValue = profileState.getValue() as kc5
            // All captured values travel together in one yb5 lambda wrapped by cd5.R, so the
            // content reads them from a single place.
            wb5.e(
                profileValue,
                cd5.R(
                    -59434961,
                    yb5(
                        searchQuery, listPadding, hasQuery, expandedLayout, searchActive, resultsListState,
                        secondaryListState, primaryListState, scrollBehavior, searchState, profileState, sections,
                        navigator, tunStacks, themeModes, themeColors, chartStyles, navigate, settingsState,
                        coroutineScope, backupActions, fileAccess, restoreCompleted, restoreStopFailed, rootRequired,
                        restoreRootCleanupFailed, restoreFailed, dnsSummary, snifferSummary, extraAction, hostState,
                        viewModel, logLevelTitle, runModeLabels, selectedRunModeIndex, overrideScriptsSummary,
                        availableRunModes, runModeDialogState, proxyController, proxyServiceStopped, proxySummary,
                        tunSummary, networkSummary, ignoredSummary, privateSummary, context, vpnPermissionDenied,
                        permissionDialogState, rootShell, bootScriptFailed, bootScriptDialogState, localeController,
                        languages, backupProgressText, profileRepository, backupExported, backupExportFailed,
                        restoreReadFailed, backupOperationState, backupTargetState, extraActionAvailable
                    ),
                    composer
                ),
                composer,
                48
            )
        } else {
            // When the body is skipped, X() keeps the previously emitted content in place.
            composer.X()
        }
        // The restart lambda calls the function again with the original arguments and changed
        // bits, so this function can recompose on its own.
        val restartScope = composer.u()
        if (restartScope != null) {
            restartScope.d = z3(outerPadding, innerPadding, scrollBehavior, searchQuery, changed, 9.toByte())
        }
    }

    /**
     * Hosts the settings content: keeps the app bar state with the d36.e saver, a q54 scroll
     * behaviour built from that state and a fixed canScroll callback, and a saveable search query
     * state, then calls ku.d with an io4 lambda and an l01 content lambda that both see the query
     * state and scroll behaviour. Only outerPadding is a parameter, so the body is skipped when it
     * reports unchanged and bit 0 is clear.
     */
    fun settingsScreen(outerPadding: yz3, composerParam: rm0, changed: Int) {
        val composer = composerParam as by1
        composer.e0(444900605)
        val dirty = (if (composer.g(outerPadding)) 4 else 2) or changed
        // (dirty and 3) equals 2 only when the unchanged bit is set and bit 0 is clear, which is
        // the one case that skips the body.
        if (composer.U(dirty and 1, (dirty and 3) != 2)) {
            val saver = d36.e
            // The initializer is keyed on three float literals, so it is only rebuilt when the
            // slot holds pm0.a.
            val initializerChanged = composer.d(-3.4028235E38f) or composer.d(0.0f) or composer.d(0.0f)
            var initializer = composer.P()
            val empty = pm0.a
            if (initializerChanged || initializer === empty) {
                initializer = gm(14.toByte())
                composer.m0(initializer)
            }
            val appBarState = ee3.u(arrayOf<Any>(), saver, initializer as sw1, composer, 0) as d36
            var canScrollValue = composer.P()
            if (canScrollValue === empty) {
                canScrollValue = kc1(2.toByte())
                composer.m0(canScrollValue)
            }
            val canScroll = canScrollValue as sw1
            // The scroll behaviour is rebuilt when either the app bar state or the canScroll
            // callback object changes.
            val behaviorChanged = composer.g(appBarState) or composer.g(canScroll)
            var behaviorValue = composer.P()
            if (behaviorChanged || behaviorValue === empty) {
                behaviorValue = q54(appBarState, canScroll)
                composer.m0(behaviorValue)
            }
            val scrollBehavior = behaviorValue as q54
            var queryInit = composer.P()
            if (queryInit === empty) {
                queryInit = ry4(16.toByte())
                composer.m0(queryInit)
            }
            val searchQueryState = ee3.s(arrayOf<Any>(), queryInit as sw1, composer, 48) as cp3
            ku.d(
                null, cd5.R(1710394343, io4(searchQueryState, scrollBehavior, 6.toByte()), composer),
                null, null, null, 0, 0L, 0L, null, null,
                cd5.R(1409620948, l01(outerPadding, scrollBehavior, searchQueryState, 17.toByte()), composer),
                composer, 48, 1021
            )
        } else {
            composer.X()
        }
        val restartScope = composer.u()
        if (restartScope != null) {
            restartScope.d = q(outerPadding, changed, 16.toByte())
        }
    }

    /**
     * Shows the text for a search state: ordinal 0 shows no text, ordinal 1 the plural match-count
     * string and ordinal 2 the no-results string; any other ordinal throws after closing its
     * group. The text goes to wt.a with a content lambda kept in ku2.s, built on first use and
     * reused by every later call. Example: ordinal 1 with b = 3 formats the plural with quantity 3
     * and argument 3.
     */
    fun searchResultSummary(searchState: mc5, modifier: dj3, composerParam: rm0, changed: Int) {
        val composer = composerParam as by1
        composer.e0(-878456108)
        val dirty = (if (composer.g(searchState)) 4 else 2) or changed or (if (composer.g(modifier)) 32 else 16)
        if (composer.U(dirty and 1, (dirty and 0x13) != 18)) {
            val status = searchState.a
            val ordinal = status.ordinal
            var text: String? = null
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        composer.d0(1912241725)
                        composer.r(false)
                        ln3.C(status)
                        throw NullPointerException()
                    }
                    text = rq1.m(composer, 1912251143, R.string.settings_search_no_results, composer, false)
                } else {
                    composer.d0(1912245154)
                    val count = searchState.b
                    text = fj3.q(R.plurals.settings_search_match_count, count, arrayOf<Any>(count), composer)
                    composer.r(false)
                }
            } else {
                composer.d0(-849996247)
                composer.r(false)
            }
            var content = ku2.s
            if (content == null) {
                content = al0(-1307888482, false, ll0(19.toByte()))
                ku2.s = content
            }
            // The modifier's changed bits are shifted down to the position wt.a expects and
            // combined with a constant.
            wt.a(((dirty shr 3) and 0xe) or 0xc00, 4, null, content, composer, modifier, text)
        } else {
            composer.X()
        }
        val restartScope = composer.u()
        if (restartScope != null) {
            restartScope.d = io4(7.toByte(), changed, searchState, modifier)
        }
    }

    /**
     * Draws a settings text field: resolves defaults, chooses an interaction source, derives the
     * text colour, and hands everything to zb2.k with an nw5 content lambda. When defaults apply
     * (bit 0 of changed clear, or composer.A() true), the given style, shape, enabled, maxLines
     * and minLines are replaced by the composition-local style, v25.C, true, 1 or Int.MAX_VALUE
     * depending on singleLine, and 1. The restart lambda captures the resolved values, so a later
     * recomposition repeats them.
     */
    fun settingsTextField(
        text: String,
        onValueChange: dx1,
        modifier: dj3,
        enabled: Boolean,
        textStyle: s06,
        label: al0,
        leadingIcon: al0,
        trailingIcon: al0,
        shape: m22,
        keyboardOptions: vf2,
        keyboardActions: tf2,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        interactionSource: do3?,
        contentPadding: jd5,
        colors: av5,
        composerParam: rm0,
        changed: Int
    ) {
        val composer = composerParam as by1
        composer.e0(-154966360)
        var currentEnabled = enabled
        var currentMaxLines = maxLines
        var currentMinLines = minLines
        // Text, onValueChange and modifier are compared with the slot table when the caller left
        // their bit groups clear; label and both icons are checked the same way in the second
        // word.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.g(text)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.i(onValueChange)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.g(modifier)) 256 else 128)
        }
        var dirtyParams = (if ((0x30000 and changed) == 0) 0x16c00 or dirty else dirty or 0x6c00) or 0x180000
        if ((0xc00000 and changed) == 0) {
            dirtyParams = dirtyParams or (if (composer.i(label)) 8388608 else 4194304)
        }
        if ((0x6000000 and changed) == 0) {
            dirtyParams = dirtyParams or (if (composer.i(leadingIcon)) 67108864 else 33554432)
        }
        if ((0x30000000 and changed) == 0) {
            dirtyParams = dirtyParams or (if (composer.i(trailingIcon)) 536870912 else 268435456)
        }
        val dirtyOptions = (if (composer.g(keyboardActions)) 1048576 else 524288) or 0x32c36db6
        val dirtyColors = 6 or (if (composer.g(contentPadding)) 32 else 16) or (if (composer.g(colors)) 256 else 128)
        val resolvedShape: m22
        val resolvedStyle: s06
        // The body is skipped only when all three dirty words match their unchanged patterns and
        // bit 0 is clear.
        if (composer.U(
                dirtyParams and 1,
                (dirtyParams and 0x12492493) != 306783378 || (dirtyOptions and 0x12492493) != 306783378 ||
                    (dirtyColors and 0x93) != 146
            )
        ) {
            composer.Z()
            // The passed values are kept only when the caller supplied them explicitly and the
            // composer does not report A(); otherwise the defaults below overwrite them.
            if ((changed and 1) != 0 && !composer.A()) {
                composer.X()
                resolvedStyle = textStyle
                resolvedShape = shape
            } else {
                resolvedStyle = composer.k(hz5.a) as s06
                resolvedShape = v25.C
                currentMaxLines = if (singleLine) 1 else Int.MAX_VALUE
                currentMinLines = 1
                currentEnabled = true
            }
            composer.s()
            val source: do3
            if (interactionSource == null) {
                composer.d0(488158419)
                val remembered = composer.P()
                // A null interaction source falls back to the slot value, or to ay3.k(composer)
                // when the slot holds pm0.a; the two group keys keep the branches apart.
                source = (if (remembered === pm0.a) ay3.k(composer) else remembered) as do3
                composer.r(false)
            } else {
                composer.d0(1401219716)
                composer.r(false)
                source = interactionSource
            }
            composer.d0(1401225826)
            val styleColor = resolvedStyle.c()
            // an unspecified style color falls back to the state-dependent text color
            val textColor = if (styleColor == 16L) {
                // colors.d picks the colour from enabled, a false flag and the Boolean state that
                // d21.j reads for the source.
                colors.d(currentEnabled, false, d21.j(source, composer, 0).getValue() as Boolean)
            } else {
                styleColor
            }
            composer.r(false)
            // The resolved style is merged with an s06 that carries just the chosen colour.
            val mergedStyle = resolvedStyle.e(s06(textColor, 0L, null, 0L, 0L, 0, 0, 0L, 16777214))
            zb2.k(
                m06.a.a(colors.k),
                cd5.R(
                    1459735400,
                    nw5(
                        modifier, colors, text, onValueChange, currentEnabled, mergedStyle, keyboardOptions,
                        keyboardActions, singleLine, currentMaxLines, currentMinLines, resolvedShape, source,
                        label, leadingIcon, trailingIcon, contentPadding
                    ),
                    composer
                ),
                composer,
                56
            )
        } else {
            composer.X()
            resolvedStyle = textStyle
            resolvedShape = shape
        }
        val restartScope = composer.u()
        if (restartScope != null) {
            restartScope.d = ow5(
                text, onValueChange, modifier, currentEnabled, resolvedStyle, label, leadingIcon, trailingIcon,
                resolvedShape, keyboardOptions, keyboardActions, singleLine, currentMaxLines, currentMinLines,
                interactionSource, contentPadding, colors, changed
            )
        }
    }

    /**
     * Animates a float from initialValue to targetValue with animationSpec through converter
     * z95.j, calling block on every frame. The start velocity is converted to a vector; when that
     * gives null, c() of the vector for initialValue is used instead. Start time Long.MIN_VALUE
     * means the animation starts at the first frame received.
     */
    suspend fun animate(
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float,
        animationSpec: oj?,
        block: hx1
    ) {
        val converter = z95.j
        val toVector = converter.a
        val velocityVector = (toVector.h(initialVelocity) as uj?) ?: (toVector.h(initialValue) as uj).c()
        val animation = dt5(animationSpec, converter, initialValue, targetValue, velocityVector)
        // A fresh pj state is created with the initial value and velocity, and block is wrapped in
        // sc1 to fit the dx1 callback runAnimation expects.
        runAnimation(pj(converter, initialValue, velocityVector, 56), animation, Long.MIN_VALUE, sc1(block, 1.toByte()))
    }

    /**
     * Drives an animation frame by frame on the context's frame clock. The first frame creates the
     * nj scope, either inside a frame callback when startTimeNanos is Long.MIN_VALUE or
     * immediately for a given start time; each later frame is awaited while the scope's running
     * flag i is true. Every frame goes through doAnimationFrame, which updates the scope and
     * copies it into state. The ik4 holder is how the frame callbacks hand the scope back to this
     * loop.
     */
    suspend fun runAnimation(state: pj, animation: jj, startTimeNanos: Long, block: dx1) {
        val initialValue = animation.c(0L)
        val initialVelocity = animation.g(0L)
        val lateInitScope = ik4()
        try {
            // With the Long.MIN_VALUE marker, the nq5 callback receives the holder, initial value,
            // velocity, state, scale and block, and builds the scope once the first frame time is
            // known.
            if (startTimeNanos == Long.MIN_VALUE) {
                val scale = getDurationScale(coroutineContext)
                val onFrame = nq5(lateInitScope, initialValue, animation, initialVelocity, state, scale, block)
                // When animation.b() is true the callback goes straight to the frame clock;
                // otherwise it is wrapped in cc5 first. With it1.n in the context, the first path
                // throws ClassCastException.
                if (animation.b()) {
                    if (coroutineContext[it1.n] != null) {
                        throw ClassCastException()
                    }
                    bm3.p(coroutineContext).d(onFrame)
                } else {
                    bm3.p(coroutineContext).d(cc5(onFrame, 12.toByte()))
                }
            } else {
                // With a known start time the scope is built from that time and the animation's
                // e() and f() values, and the first frame runs immediately at startTimeNanos, so a
                // sequential animation continues from the previous end time.
                val scope = nj(
                    initialValue, animation.e(), initialVelocity, startTimeNanos, animation.f(), startTimeNanos,
                    t65(state, 1.toByte())
                )
                doAnimationFrame(scope, startTimeNanos, getDurationScale(coroutineContext), animation, state, block)
                lateInitScope.g = scope
            }
            // The duration scale is read again for every frame, so a change in the motion scale
            // takes effect at the next frame.
            while ((lateInitScope.g as nj).i.getValue() as Boolean) {
                val scale = getDurationScale(coroutineContext)
                val onFrame = s60(lateInitScope, scale, animation, state, block)
                if (animation.b()) {
                    if (coroutineContext[it1.n] != null) {
                        throw ClassCastException()
                    }
                    bm3.p(coroutineContext).d(onFrame)
                } else {
                    bm3.p(coroutineContext).d(cc5(onFrame, 12.toByte()))
                }
            }
        } catch (e: CancellationException) {
            // On cancellation the scope is marked not running; state.l is cleared only when the
            // scope's last frame time equals state.j, so an animation that wrote a later frame
            // time keeps its flag.
            val scope = lateInitScope.g as nj?
            if (scope != null) {
                scope.i.setValue(false)
            }
            val current = lateInitScope.g as nj?
            if (current != null && current.g == state.j) {
                state.l = false
            }
            throw e
        }
    }

    /**
     * Starts from 0 with zero velocity; bit 8 of defaultMask replaces animationSpec with kj6.X(0,
     * 0, null, 7). Example: mask 8 ignores the given spec, mask 0 uses it.
     */
    suspend fun animateFromZero(targetValue: Float, animationSpec: oj?, block: hx1, defaultMask: Int) {
        animate(0.0f, targetValue, 0.0f, if ((defaultMask and 8) != 0) kj6.X(0.0f, 0.0f, null, 7) else animationSpec, block)
    }

    /**
     * Builds an e21 decay animation from the state's current value, velocity and converter. With
     * sequentialAnimation the start time is state.j, the last frame time, so it continues where
     * the previous animation stopped; otherwise it starts on the next frame.
     */
    suspend fun animateDecay(state: pj, decaySpec: f21, sequentialAnimation: Boolean, block: dx1) {
        val value = state.h.getValue()
        val velocity = state.i
        val converter = state.g
        runAnimation(
            state, e21(decaySpec, converter, value, velocity),
            if (sequentialAnimation) state.j else Long.MIN_VALUE, block
        )
    }

    /**
     * Same start-time rule as animateDecay, but with a dt5 target animation toward targetValue.
     * block is asserted non-null, so a null block throws NullPointerException before any frame
     * runs.
     */
    suspend fun animateTo(state: pj, targetValue: Any?, animationSpec: oj?, sequentialAnimation: Boolean, block: dx1?) {
        val value = state.h.getValue()
        val converter = state.g
        val velocity = state.i
        runAnimation(
            state, dt5(animationSpec, converter, value, targetValue, velocity),
            if (sequentialAnimation) state.j else Long.MIN_VALUE, block!!
        )
    }

    /**
     * Default-mask wrapper: bit 2 substitutes the kj6.X spec, bit 4 forces sequentialAnimation to
     * false, and bit 8 substitutes an lq5 callback for block. Example: mask 12 keeps the given
     * spec but runs non-sequentially with the lq5 callback.
     */
    suspend fun animateFloatTo(
        state: pj,
        targetValue: Float?,
        animationSpec: oj?,
        sequentialAnimation: Boolean,
        block: dx1?,
        defaultMask: Int
    ) {
        animateTo(
            state,
            targetValue,
            if ((defaultMask and 2) != 0) kj6.X(0.0f, 0.0f, null, 7) else animationSpec,
            if ((defaultMask and 4) != 0) false else sequentialAnimation,
            if ((defaultMask and 8) != 0) lq5(1.toByte()) else block
        )
    }

    /**
     * Reads Main-pass events until one in which every change satisfies ee3.f, then returns that
     * event; a single failing change restarts the wait with the next event. An event with no
     * changes is returned at once.
     */
    suspend fun awaitPointerRelease(scope: vq5): f74 {
        outer@ while (true) {
            val event = scope.b(g74.Main) as f74
            val changes = event.a
            for (index in 0 until changes.size) {
                if (!ee3.f(changes[index] as n74)) continue@outer
            }
            return event
        }
    }

    /**
     * Sets up an r9 click counter starting at 0 with the node's view configuration, then runs mk2
     * as the pointer-input loop with the counter, the observer and the touch observer. input must
     * be a wq5, or the cast throws.
     */
    suspend fun detectSelectionGestures(input: r74, observer: nm3, touchObserver: wu5) {
        val node = input as wq5
        val viewConfiguration = cd5.W(node).H
        val clicks = r9(0)
        clicks.h = viewConfiguration
        mi4.q(input, mk2(clicks, observer, touchObserver, null))
    }

    /**
     * Looks a column up by exact name first, then by the name wrapped in backticks; returns -1
     * when neither exists. Example: "id" matches a column named id, otherwise one named `id`,
     * otherwise -1. When names repeat, the lowest index wins.
     */
    fun findColumnIndex(statement: hq5, name: String): Int {
        val columnCount = statement.columnCount
        var index = 0
        while (index < columnCount) {
            if (name == statement.getColumnName(index)) return index
            index++
        }
        val quotedName = "`$name`"
        val quotedColumnCount = statement.columnCount
        index = 0
        while (index < quotedColumnCount) {
            if (quotedName == statement.getColumnName(index)) return index
            index++
        }
        return -1
    }

    /**
     * Play time is (frame time − scope.c) divided by durationScale; a scale of 0 uses
     * animation.d() instead. Example: a frame 2,000,000 ns after scope.c with scale 2 gives play
     * time 1,000,000 ns. The frame time, value and velocity are stored, the finish is marked once
     * animation.h reports done, the scope is copied into state, and block is called.
     */
    fun doAnimationFrame(scope: nj, frameTimeNanos: Long, durationScale: Float, animation: jj, state: pj, block: dx1) {
        val playTimeNanos = if (durationScale == 0.0f) {
            animation.d()
        } else {
            ((frameTimeNanos - scope.c) / durationScale).toLong()
        }
        scope.g = frameTimeNanos
        scope.e.setValue(animation.c(playTimeNanos))
        scope.f = animation.g(playTimeNanos)
        if (animation.h(playTimeNanos)) {
            // The finish time h is the frame on which the end was detected, which can be later
            // than the animation's own end.
            scope.h = scope.g
            scope.i.setValue(false)
        }
        updateAnimationState(scope, state)
        block.h(scope)
    }

    /**
     * Reads the it1.s element from the context and defaults to 1 when it is absent. A negative
     * scale is reported through s84.b and still returned.
     */
    fun getDurationScale(context: CoroutineContext): Float {
        val motionScale = context[it1.s] as em3?
        val scale = motionScale?.A() ?: 1.0f
        if (scale >= 0.0f) return scale
        s84.b("negative scale factor")
        return scale
    }

    /**
     * Builds a 24 by 24 rounded location icon from path commands on the first call and caches it
     * in myLocationIcon; later calls return that same object.
     */
    fun getMyLocationIcon(): a62 {
        val cached = myLocationIcon
        if (cached != null) return cached
        val builder = z52("Rounded.MyLocation", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = pj5(-72057594037927936L)
        val path = ay3.l(12.0f, 8.0f)
        path.e(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f)
        path.m(1.79f, 4.0f, 4.0f, 4.0f)
        path.m(4.0f, -1.79f, 4.0f, -4.0f)
        path.m(-1.79f, -4.0f, -4.0f, -4.0f)
        path.c()
        path.j(20.94f, 11.0f)
        path.e(-0.46f, -4.17f, -3.77f, -7.48f, -7.94f, -7.94f)
        path.h(13.0f, 2.0f)
        path.e(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
        path.m(-1.0f, 0.45f, -1.0f, 1.0f)
        path.o(1.06f)
        path.d(6.83f, 3.52f, 3.52f, 6.83f, 3.06f, 11.0f)
        path.h(2.0f, 11.0f)
        path.e(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
        path.m(0.45f, 1.0f, 1.0f, 1.0f)
        path.g(1.06f)
        path.e(0.46f, 4.17f, 3.77f, 7.48f, 7.94f, 7.94f)
        path.h(11.0f, 22.0f)
        path.e(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
        path.m(1.0f, -0.45f, 1.0f, -1.0f)
        path.o(-1.06f)
        path.e(4.17f, -0.46f, 7.48f, -3.77f, 7.94f, -7.94f)
        path.h(22.0f, 13.0f)
        path.e(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
        path.m(-0.45f, -1.0f, -1.0f, -1.0f)
        path.g(-1.06f)
        path.c()
        path.j(12.0f, 19.0f)
        path.e(-3.87f, 0.0f, -7.0f, -3.13f, -7.0f, -7.0f)
        path.m(3.13f, -7.0f, 7.0f, -7.0f)
        path.m(7.0f, 3.13f, 7.0f, 7.0f)
        path.m(-3.13f, 7.0f, -7.0f, 7.0f)
        path.c()
        // The finished path is added to the builder with the fill colour before the icon is built.
        z52.a(builder, path.a, 0, fill, 14336)
        val icon = builder.b()
        myLocationIcon = icon
        return icon
    }

    /**
     * Returns the real parent, or for a detached view the ViewParent stored under the
     * view_tree_disjoint_parent tag; a missing tag or a value of another type gives null.
     */
    fun getDisjointParent(view: View): ViewParent? {
        val parent = view.parent
        if (parent != null) return parent
        val disjoint = view.getTag(R.id.view_tree_disjoint_parent) as? ViewParent
        return disjoint
    }

    /**
     * Starts a selection drag from the first change of downEvent. When bit 0 of downEvent.e is
     * set, observer.e() must accept the press; the change is then consumed at once and the ug3
     * callback follows the drag. Otherwise the click count picks the adjustment, observer.c() must
     * accept it, and pm4 follows the drag. On both paths observer.a() runs in finally, so an
     * accepted gesture is always closed.
     */
    suspend fun selectionDragGesture(scope: vq5, observer: nm3, clicks: r9, downEvent: f74) {
        val noAdjustment = v25.k
        val firstChange = downEvent.a[0] as n74
        if ((downEvent.e and 1) != 0) {
            // A refused press ends the gesture without consuming anything and without calling a().
            if (!observer.e(firstChange.c)) return
            try {
                firstChange.a()
                val dragged = kj6.A(scope, firstChange.a, ug3(observer, 26.toByte())) as Boolean
                if (dragged) {
                    val changes = scope.k.y.a
                    for (index in 0 until changes.size) {
                        val change = changes[index] as n74
                        if (ee3.h(change)) change.a()
                    }
                }
            } finally {
                observer.a()
            }
        } else {
            val clickCount = clicks.g
            // A count of 1 means no adjustment, 2 gives v25.m and any other count gives v25.n; for
            // example a count of 3 gives v25.n.
            val adjustment = if (clickCount != 1) {
                if (clickCount != 2) v25.n else v25.m
            } else {
                noAdjustment
            }
            if (!observer.c(firstChange.c, adjustment, clickCount)) return
            try {
                val consumeOnUp = ek4()
                // Consuming after the drag is wanted only when some adjustment applies; pm4
                // receives the holder and may change it before it is checked below.
                consumeOnUp.g = adjustment != noAdjustment
                val dragged = kj6.A(scope, firstChange.a, pm4(observer, adjustment, consumeOnUp, 2.toByte())) as Boolean
                if (dragged && consumeOnUp.g) {
                    val changes = scope.k.y.a
                    for (index in 0 until changes.size) {
                        val change = changes[index] as n74
                        if (ee3.h(change)) change.a()
                    }
                }
            } finally {
                observer.a()
            }
        }
    }

    // Normalizes an IPv4 CIDR to its network address, e.g. "192.168.1.7/24" -> "192.168.1.0/24".
    fun parseCidrNetwork(cidr: String): String? {
        // IPv6 addresses (containing ':') and addresses without exactly four dot-separated parts
        // return null, as does any part that vn5.M cannot parse.
        val parsed = ys3.e(cidr) ?: return null
        val address = parsed.a
        val prefix = parsed.b
        if (on5.O(address, ":", false)) return null
        val octets = on5.r0(address, arrayOf("."), 0, 6)
        if (octets.size != 4) return null
        var value = 0L
        for (octet in octets) {
            val number = vn5.M(octet as String) ?: return null
            value = (value shl 8) or number.toLong()
        }
        // Prefix 0 gives an all-zero mask explicitly; otherwise, for 24, 0xffffffff shifted left
        // by 8 and cut to 32 bits gives 0xffffff00, which clears the host bits.
        val mask = if (prefix != 0) 0xffffffffL and (4294967295L shl (32 - prefix)) else 0L
        val network = value and mask
        // The four octets are extracted back from the masked value and joined with dots.
        val text = kh0.Q0(
            kt5.Z((network shr 24) and 0xffL, (network shr 16) and 0xffL, (network shr 8) and 0xffL, network and 0xffL),
            ".", null, null, null, 62
        )
        return "$text/$prefix"
    }

    /**
     * Passes the application context to u7.F0, then builds ts4 from the application context
     * (requireNonNull throws if it is null), config.a, the value from z82(context, 9).t(),
     * config.b and config.d.
     */
    fun createWithApplicationContext(context: Context, config: qd4): ts4 {
        val applicationContext = context.applicationContext
        u7.F0(applicationContext)
        return ts4(
            Objects.requireNonNull(context.applicationContext), config.a, z82(context, 9.toByte()).t(),
            config.b, config.d
        )
    }

    /**
     * Keeps the items that still refer to a known entry. Each item is parsed by hq3.A into an
     * optional id and a name; unparseable items and those named excludedName are dropped. Without
     * an id the name must belong to some entry; an id used by no entry keeps the item; a known id
     * needs the "id:name" key among the ln3.z keys. Entries with a null c count as id 0. An empty
     * input returns the same list instance.
     */
    fun filterExcludedItems(items: List<String>, entries: List<jo>, excludedName: String?): List<String> {
        if (items.isEmpty()) return items
        val entryKeyList = ArrayList<Any?>(lh0.x0(entries, 10))
        for (entry in entries) {
            entryKeyList.add(ln3.z(entry))
        }
        val entryKeys = kh0.n1(entryKeyList)
        val entryNameList = ArrayList<Any?>(lh0.x0(entries, 10))
        for (entry in entries) {
            entryNameList.add(entry.a)
        }
        val entryNames = kh0.n1(entryNameList)
        val entryIdList = ArrayList<Any?>(lh0.x0(entries, 10))
        for (entry in entries) {
            entryIdList.add(entry.c ?: 0)
        }
        val entryIds = kh0.n1(entryIdList)
        val result = ArrayList<String>()
        // Items pass through oa5.C and kh0.F0 before the loop, and the result keeps the order of
        // that sequence.
        for (item in kh0.F0(oa5.C(items))) {
            val reference = hq3.A(item as String)
            val keep = if (reference != null) {
                val id = reference.a
                val name = reference.b
                if (name != excludedName) {
                    if (id == null) {
                        entryNames.contains(name)
                    } else if (!entryIds.contains(id)) {
                        true
                    } else {
                        // Example: an item parsed as id 5 and name "a", with some entry of id 5,
                        // is kept only if "5:a" is in entryKeys; with no entry of id 5 it is kept
                        // whatever its name.
                        entryKeys.contains("${id.toInt()}:$name")
                    }
                } else {
                    false
                }
            } else {
                false
            }
            if (keep) {
                result.add(item)
            }
        }
        return result
    }

    // Packs the horizontal hit region and whether the touch lies in the lower half into one value.
    fun getTouchHitRegion(view: sg0, event: MotionEvent, pointerIndex: Int): Long {
        // pointerIndex -1 reads the event's primary coordinates; both coordinates are shifted by
        // the view's offsets before testing.
        val x = (if (pointerIndex == -1) event.x else event.getX(pointerIndex)) + view.offsetX
        val y = (if (pointerIndex == -1) event.y else event.getY(pointerIndex)) + view.offsetY
        val firstPaneEnd = view.Y()
        view.renderer.A()
        val secondPaneStart = view.Z()
        var vertical = 1
        val region: Int
        // Regions are tested in order and the first match wins. Example with first pane end 100,
        // left margin 4, divider width 2, right margin 6: x 50 gives 1, 102 gives 3, 105 gives 4,
        // 108 gives 3, and from Z() up to width plus scrollMaxX gives 5.
        if (x < 0.0f) {
            region = 0
        } else if (0.0f <= x && x <= firstPaneEnd) {
            region = 1
        } else if (firstPaneEnd <= x && x <= firstPaneEnd + 0.0f) {
            region = 2
        } else {
            val dividerStart = firstPaneEnd + 0.0f
            if (x <= view.dividerMarginLeft + dividerStart && dividerStart <= x) {
                region = 3
            } else {
                val lineEnd = view.dividerMarginLeft + dividerStart + view.dividerWidth
                val marginEnd = view.dividerMarginLeft + dividerStart + view.dividerMarginRight
                if (x <= view.dividerWidth + marginEnd && lineEnd <= x) {
                    region = 3
                } else {
                    val lineStart = view.dividerMarginLeft + dividerStart
                    val lineStartAgain = view.dividerMarginLeft + dividerStart
                    if (x <= view.dividerWidth + lineStartAgain && lineStart <= x) {
                        region = 4
                    } else if (secondPaneStart <= x && x <= view.width + view.scrollMaxX) {
                        region = 5
                    } else if (view.O && 0.0f <= x && x <= view.width) {
                        region = 5
                    } else {
                        region = 0
                    }
                }
            }
        }
        // vertical stays 1 for negative y or y beyond half the height plus scrollMaxY, and becomes
        // 0 only in the upper half. Example: height 800 and scrollMaxY 0 give 0 for y 300 and 1
        // for y 500.
        if (y >= 0.0f) {
            val scrollMaxY = view.scrollMaxY
            if (y <= view.height / 2 + scrollMaxY) {
                vertical = 0
            }
        }
        // mi4.T packs the region and the vertical flag into the returned Long.
        return mi4.T(region, vertical)
    }

    /**
     * Obtains a handler for the coroutine's context through ku2.u0 and calls its n with k, the
     * coroutine and i; the returned handle is attached to the coroutine through y96.R wrapped in
     * h91. hq3.z then starts block in the coroutine and returns its value or the suspension
     * marker.
     */
    fun setupTimeout(coroutine: b26, block: hx1): Any? {
        val handle = ku2.u0(coroutine.j.context).n(coroutine.k, coroutine, coroutine.i)
        y96.R(coroutine, true, h91(handle))
        return hq3.z(coroutine, false, coroutine, block)
    }

    /**
     * Missing fields are the bits set in goldenMask but clear in seenMask, and each set bit index
     * is named through descriptor.e. Example: golden 0b1011 and seen 0b0001 leave 0b1010, naming
     * fields 1 and 3. ushr shifts in zeros, so all 32 positions, including bit 31, are visited
     * exactly once.
     */
    fun throwMissingFields(seenMask: Int, goldenMask: Int, descriptor: s85) {
        val missingFields = ArrayList<String>()
        var missingBits = goldenMask and seenMask.inv()
        for (index in 0 until 32) {
            if ((missingBits and 1) != 0) {
                missingFields.add(descriptor.e(index))
            }
            missingBits = missingBits ushr 1
        }
        val serialName = descriptor.b()
        // One missing name gets singular wording; two or more get the list form; oi3 is then
        // always thrown with the names and serial name.
        val message = if (missingFields.size == 1) {
            "Field '" + missingFields[0] + "' is required for type with serial name '" + serialName +
                "', but it was missing"
        } else {
            "Fields " + missingFields + " are required for type with serial name '" + serialName +
                "', but they were missing"
        }
        throw oi3(message, null, missingFields, serialName)
    }
}
