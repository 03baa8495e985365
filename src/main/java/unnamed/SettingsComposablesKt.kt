/*
 * Gathers top-level helpers for a settings screen. The composable functions each build a bit mask
 * of parameter changes and then either run their body or take the skip branch. Two vector icons
 * are built on first use and then kept in top-level fields. Text-geometry helpers pack two floats
 * into one Long. Smaller helpers copy arrays into new ones with elements inserted or removed,
 * write into a vw2 slot table relative to its top frame entry, raise an error naming missing
 * fields, and map fetch stages and cipher results onto DownloadStatus values.
 */
package unnamed

import android.graphics.RectF
import java.util.concurrent.CancellationException
import org.asterisk.zcc.ameta.R

/**
 * Null until buildSettingsInputComponentIcon first runs; after that, that function returns this
 * instance instead of rebuilding the paths.
 */
var settingsInputComponentIcon: gh1? = null

/**
 * Same lazy cache, used by buildWidgetsIcon.
 */
var widgetsIcon: gh1? = null

/**
 * The index is relative to a base of ops.k minus the c field of the entry at ops.g - 1, so ops.g
 * must be at least 1. For example, k = 10 and c = 4 give base 6, and i = 2 writes slot 8.
 */
fun setFrameSlot(ops: vw2, i: Int, value: Any?) { ops.j[ops.k - ops.f[ops.g - 1].c + i] = value }

/**
 * Computes the same base as setFrameSlot once and writes two independent offsets, i and j, from
 * it.
 */
fun setFrameSlotPair(ops: vw2, i: Int, first: Any?, j: Int, second: Any?) {
    val base = ops.k - ops.f[ops.g - 1].c
    val slots = ops.j
    slots[i + base] = first
    slots[base + j] = second
}

/**
 * Writes three consecutive slots starting at the base itself, that is offsets 0, 1 and 2.
 */
fun setFrameSlotTriple(ops: vw2, first: Any?, second: Any?, third: Any?) {
    val base = ops.k - ops.f[ops.g - 1].c
    val slots = ops.j
    slots[base] = first
    slots[base + 1] = second
    slots[base + 2] = third
}

// Smears the highest set bit of (i - 1) to the right; never returns less than 4.
fun roundUpToPowerOfTwo(i: Int): Int {
    val n = i - 1
    val bits1 = (n ushr 1) or n
    val bits2 = (bits1 ushr 2) or bits1
    val bits3 = (bits2 ushr 4) or bits2
    val bits4 = (bits3 ushr 8) or bits3
    var bits5 = (bits4 ushr 16) or bits4
    // Any smeared value below 4 returns 4. For example, i = 3 gives n = 2, smeared to 3, so the
    // result is 4; i = 0 gives n = -1 and i = 1 gives n = 0, and both land here too.
    if (bits5 < 4) {
        return 4
    }
    // Adding one turns the run of ones into the next power of two. For example, i = 5 gives n = 4,
    // smeared to 7, so the result is 8; an exact power such as i = 8 gives n = 7 and stays 8.
    bits5 += 1
    return bits5
}

/**
 * A field counts as missing when its bit is set in requiredMask and clear in seenMask. For
 * example, seenMask 0b101 and requiredMask 0b111 leave 0b010, so only index 1 is passed to
 * descriptor.e and the singular message is used. Only the low 32 bits are scanned, and every path
 * ends in a throw.
 */
fun throwMissingFields(seenMask: Int, requiredMask: Int, descriptor: wy3) {
    val missingFields = ArrayList<String>()
    var missingBits = seenMask.inv() and requiredMask
    for (index in 0 until 32) {
        if ((missingBits and 1) != 0) {
            missingFields.add(descriptor.e(index))
        }
        missingBits = missingBits ushr 1
    }
    val serialName = descriptor.b()
    // Exactly one name selects the singular wording; any other count uses the plural form, which
    // prints the ArrayList through its toString.
    val message = if (missingFields.size == 1) {
        uw2.q(StringBuilder("Field '"), missingFields[0], "' is required for type with serial name '", serialName, "', but it was missing")
    } else {
        "Fields $missingFields are required for type with serial name '$serialName', but they were missing"
    }
    throw wj2(message, null, missingFields, serialName)
}

fun toBootFailureResult(e: Throwable): BootFailure {
    // Cancellation is rethrown first, so coroutine cancellation propagates instead of becoming a
    // BootFailure.
    if (e is CancellationException) {
        throw e
    }
    // Every other throwable first leads to this g4.t call tagged "RootBootScript", built from an
    // InternalFailure start error and the BootRefresh action, and is then wrapped without being
    // rethrown.
    g4.t("RootBootScript", DnsListMapper.H(StartError(ServiceStatus.InternalFailure), ProxyAction2.BootRefresh).a(), null)
    return BootFailure(e)
}

fun toDownloadStatus(stage: FetchStage): DownloadStatus? {
    // Maps by FetchStage declaration order: 0 gives Downloading, 1 Decrypting, 2
    // PreparingProviders, 3 null and 4 Verifying. Any higher ordinal throws
    // NoWhenBranchMatchedException.
    val ordinal = stage.ordinal
    if (ordinal != 0) {
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal == 4) {
                        return DownloadStatus.Verifying
                    }
                    throw NoWhenBranchMatchedException()
                }
                return null
            }
            return DownloadStatus.PreparingProviders
        }
        return DownloadStatus.Decrypting
    }
    return DownloadStatus.Downloading
}

fun proxyPickerSection(
    state: a6, config: rg2, handler: he2, composer: pa0, changed: Int
) {
    val composerImpl = composer as wb1
    composerImpl.d0(1294847368)
    // Each parameter owns a three-bit slot: state uses 2 or 4, config 16 or 32, and handler 128 or
    // 256. The higher value is taken when composerImpl.i returns true for that argument, and the
    // caller's changed bits are or'd in.
    val dirty = (if (composerImpl.i(state)) 4 else 2) or changed or
        (if (composerImpl.i(config)) 32 else 16) or
        (if (composerImpl.i(handler)) 256 else 128)
    // 0x93 keeps bit 0 and the low bit of each slot, and 146 is 2 + 16 + 128. For example, changed
    // 0 with only config reported gives 2 | 32 | 128 = 162, which masks to 130, so the second
    // argument is true.
    if (composerImpl.T(dirty and 1, (dirty and 0x93) != 146)) {
        // invalid is 1 when any slot holds its higher marker or a fresh i() call on that argument
        // returns true; that forces a new zf2 instead of reusing the value from O().
        val invalid = (if ((dirty and 0xe) != 4 && !composerImpl.i(state)) 0 else 1) or
            (if ((dirty and 0x70) != 32 && !composerImpl.i(config)) 0 else 1) or
            (if ((dirty and 0x380) == 256 || composerImpl.i(handler)) 1 else 0)
        var block = composerImpl.O()
        // The na0.a sentinel also forces creation, so the first run builds a zf2 and passes it to
        // l0.
        if (invalid != 0 || block === na0.a) {
            val effect = zf2(state, config, handler, null, 1)
            composerImpl.l0(effect)
            block = effect
        }
        ms4.m(state, config, handler, block as cb1, composerImpl)
    } else {
        // Taken when T returns false; no zf2 is built and ms4.m is not called.
        composerImpl.W()
    }
    // When u() returns null, no restart object is recorded.
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = q(state, config, handler, changed, 20)
    }
}

fun provideColoredContent(
    color: Long, style: ym4, content: cb1, composer: pa0, changed: Int
) {
    val composerImpl = composer as wb1
    composerImpl.d0(-684938728)
    // A slot is probed only when the caller left its bits at zero. For example, with changed = 4,
    // (4 and 6) != 0, so f(color) is not called and the caller's marker is kept.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.f(color)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.g(style)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.i(content)) 256 else 128)
    }
    if (composerImpl.T(dirty and 1, (dirty and 0x93) != 146)) {
        val values = arrayOfNulls<u83>(2)
        val textStyleLocal: cw0 = sl4.a
        // The incoming style goes through ym4.e together with the value currently read for sl4.a,
        // so what gets provided is that combination rather than the raw argument.
        val mergedStyle = (composerImpl.k(textStyleLocal) as ym4).e(style)
        values[0] = tf0.a.a(y50(color))
        values[1] = textStyleLocal.a(mergedStyle)
        // Shifting right by 3 moves the content slot from bits 7 to 9 down to bits 4 to 6, and
        // then 8 is or'd in. For example, dirty 256 becomes 32, masks to 32 and ends as 40.
        sz3.h(values, content, composerImpl, ((dirty shr 3) and 0x70) or 8)
    } else {
        composerImpl.W()
    }
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = t83(color, style, content, changed, 0)
    }
}

fun settingsScreenWrapper(
    modifier: jk2, content: d90, composer: pa0, changed: Int
) {
    var modifierValue = modifier
    val composerImpl = composer as wb1
    composerImpl.d0(1949207773)
    // Or'ing 6 fixes the first slot without probing modifier; since bit 1 is then always set, the
    // test depends only on bits 0 and 4 of changed.
    val dirty = changed or 6
    if (composerImpl.T(dirty and 1, (dirty and 0x13) != 18)) {
        val inputs = arrayOfNulls<Any>(0)
        val saver: dz0 = ox3.d
        var init = composerImpl.O()
        // The xs3(4) initializer is created on the first run, when O() yields na0.a, and is passed
        // to l0.
        if (init === na0.a) {
            init = xs3(4)
            composerImpl.l0(init)
        }
        val state = t42.H(inputs, saver, init as na1, composerImpl, 384) as ox3
        val f = gk2.f
        // gk2.f is passed instead of the modifier argument, and modifierValue takes it, so the
        // restart object records gk2.f whenever the body ran.
        settingsScreenContent(f, state, content, composerImpl, 3078)
        modifierValue = f
    } else {
        composerImpl.W()
    }
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = bw3(modifierValue, content, changed, 0)
    }
}

fun settingsScreenContent(
    modifier: jk2, state: ox3, content: d90, composer: pa0, changed: Int
) {
    val composerImpl = composer as wb1
    composerImpl.d0(-1922770793)
    val dirty0 = if ((changed and 6) == 0) {
        (if (composerImpl.g(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    // The state slot uses 16 and 32. 0x180 is or'd in unconditionally, so the third slot is never
    // probed and bit 7, which the 0x493 mask inspects, is always set.
    var dirty = (if ((changed and 0x30) == 0) dirty0 or (if (composerImpl.i(state)) 32 else 16) else dirty0) or 0x180
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.i(content)) 2048 else 1024)
    }
    // 1170 is 2 + 16 + 128 + 1024, so the second argument is true when bit 0 is set or any checked
    // slot lacks its low marker. The content slot holds 2048 instead of 1024 when i(content) is
    // true.
    if (composerImpl.T(dirty and 1, (dirty and 0x493) != 1170)) {
        val inputs = arrayOfNulls<Any>(0)
        var registrarInit = composerImpl.O()
        val empty: ma0 = na0.a
        if (registrarInit === empty) {
            registrarInit = xs3(2)
            composerImpl.l0(registrarInit)
        }
        // The registrar comes from t42.H with no inputs, mx3.l and an xs3(2) initializer that is
        // created only when O() yields na0.a.
        val registrar = t42.H(inputs, mx3.l, registrarInit as na1, composerImpl, 384) as mx3
        var managerValue = composerImpl.O()
        if (managerValue === empty) {
            // The ax3 manager is created from that registrar only when O() yields na0.a; otherwise
            // the returned value is cast and used.
            managerValue = ax3(registrar)
            composerImpl.l0(managerValue)
        }
        val manager = managerValue as ax3
        composerImpl.c0(714821931)
        composerImpl.r(false)
        val clipboard = composerImpl.k(mb0.f) as p40
        var scopeValue = composerImpl.O()
        if (scopeValue === empty) {
            scopeValue = ms4.z(composerImpl)
            composerImpl.l0(scopeValue)
        }
        val coroutineScope = scopeValue as ri0
        // These manager fields are reassigned from composerImpl.k reads on every executed run, not
        // just the first one.
        manager.j = composerImpl.k(mb0.l) as zd1
        val copyChanged = composerImpl.g(coroutineScope) or composerImpl.g(clipboard)
        var copyAction = composerImpl.O()
        // The copy action is rebuilt when g() returns true for the coroutine scope or the
        // clipboard, or when O() yields the sentinel.
        if (copyChanged || copyAction === empty) {
            copyAction = kb2(26, coroutineScope, clipboard)
            composerImpl.l0(copyAction)
        }
        manager.k = copyAction as ya1
        val toolbar = composerImpl.k(mb0.r) as an4
        // Pushes state.a() into the manager on every executed run, before the selection callback
        // is built.
        manager.o(state.a())
        val selectionChanged = composerImpl.i(state) or composerImpl.i(manager)
        var onSelectionChange = composerImpl.O()
        if (selectionChanged || onSelectionChange === empty) {
            onSelectionChange = dw3(state, manager, 0)
            composerImpl.l0(onSelectionChange)
        }
        val selectionCallback = onSelectionChange as ya1
        // manager.i is reassigned through kb2 with tag 27 on every executed run, even when the
        // selection callback itself was reused.
        manager.i = kb2(27, manager, selectionCallback, false)
        composerImpl.c0(715702021)
        manager.z = e43.b(vv3.StaticText, null, composerImpl, 54)
        composerImpl.r(false)
        manager.y = coroutineScope
        // manager.k() runs after the manager's j, k, i, z and y fields have all been assigned on
        // this run.
        manager.k()
        val focusCallback = cw3(manager, 2)
        val unit = Unit
        val pointerHandler = xh0(1, manager, focusCallback)
        var f: jk2 = gk2.f
        val baseModifier = j72.x(de3.y(sz3.h0(ld4.a(f, unit, pointerHandler), fw3(manager, 4)), manager.m), fw3(manager, 5)).Q(o81.f)
        val keyHandler = fw3(manager, 6)
        val inputModifier = nx.s(ld4.a(baseModifier, 8675309, q8(4, keyHandler)), wb(5, manager)).Q(ld4.a(f, unit, q8(5, manager)))
        // f changes from gk2.f only when all of these hold: manager.h() is non-null, manager.j()
        // is true, manager.i() returns a value whose a and b fail mm1.d, and x22.a() is true.
        if (manager.h() != null && manager.j()) {
            val xv = manager.i()
            if ((if (xv == null) false else !mm1.d(xv.a, xv.b)) && x22.a()) {
                f = de3.q(f, k(13, manager))
            }
        }
        // The caller's modifier is the outermost link, followed by the input chain, f and the
        // g32.k link. content reaches sz1.d only inside the ew3 lambda built with the manager and
        // the registrar.
        sz1.d(modifier.Q(g32.k(inputModifier.Q(f), sc2(17, manager))), vl0.K(464404577, ew3(manager, registrar, content), composerImpl), composerImpl, 48)
        val disposeChanged = composerImpl.i(state) or composerImpl.i(manager)
        var disposeEffect = composerImpl.O()
        // The tag-1 dw3 is rebuilt when i() returns true for state or manager, or when O() yields
        // the sentinel.
        if (disposeChanged || disposeEffect === empty) {
            disposeEffect = dw3(state, manager, 1)
            composerImpl.l0(disposeEffect)
        }
        ms4.g(state, manager, disposeEffect as ya1, composerImpl)
        val managerChanged = composerImpl.i(manager)
        var managerEffect = composerImpl.O()
        if (managerChanged || managerEffect === empty) {
            managerEffect = fw3(manager, 0)
            composerImpl.l0(managerEffect)
        }
        // Both effects are registered after sz1.d; ms4.g receives state and manager, and ms4.f
        // receives manager with the tag-0 fw3.
        ms4.f(manager, managerEffect as ya1, composerImpl)
    } else {
        composerImpl.W()
    }
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = h8(modifier, state, content, changed, 15)
    }
}

fun isPointNearRect(rect: RectF, x: Float, y: Float, tolerance: Float): Boolean {
    // Bounds are inclusive and widened by tolerance on all four sides. For a rect spanning 0..10
    // on both axes with tolerance 2, the point (-2, 12) passes and (-2.1, 5) fails; a negative
    // tolerance shrinks the rect instead.
    return x >= rect.left - tolerance && x <= rect.right + tolerance && y >= rect.top - tolerance && y <= rect.bottom + tolerance
}

fun relativePositionOf(start: sq0, end: sq0, layout: ww3, position: Long, anchor: wv3?): sq0 {
    // With an anchor, only its c compared against position through layout.g matters: a negative
    // result gives BEFORE, a positive one AFTER and zero ON, and start and end are ignored.
    if (anchor != null) {
        val anchorPosition = anchor.c
        val compare = layout.g.compare(anchorPosition, position)
        if (compare < 0) {
            return sq0.BEFORE
        }
        if (compare > 0) {
            return sq0.AFTER
        }
        return sq0.ON
    }
    // Without an anchor, the result depends only on start and end.
    return DnsListMapper.A(start, end)
}

fun offsetForHorizontalPosition(position: Long, layout: wl4): Int {
    // The low 32 bits of position are read as a float's raw bits, and that float is what the
    // bounds below are compared against.
    val yBits = (0xffffffffL and position).toInt()
    // Any value at or below zero gives offset 0 without calling paragraph.g.
    if (Float.fromBits(yBits) <= 0.0f) {
        return 0
    }
    val y = Float.fromBits(yBits)
    val paragraph = layout.b
    // A value at or beyond paragraph.e gives the length of layout.a.a.g. A NaN passes both tests
    // and falls through to paragraph.g.
    if (y >= paragraph.e) {
        return layout.a.a.g.length
    }
    return paragraph.g(position)
}

fun cursorPositionPacked(layout: wl4, offset: Int, isStart: Boolean, isReversed: Boolean): Long {
    val paragraph = layout.b
    val size = layout.c
    val line = paragraph.d(offset)
    // If paragraph.d returns a line at or beyond paragraph.f, the fixed constant is returned
    // without measuring.
    if (line >= paragraph.f) {
        return 9205357640488583168L
    }
    val x = d02.q(
        layout.e(offset, layout.a(if (isStart && !isReversed || !isStart && isReversed) offset else Math.max(offset - 1, 0)) == layout.i(offset)),
        0.0f,
        (size shr 32).toInt().toFloat()
    )
    // The low 32 bits of layout.c give the upper bound for y, just as the high 32 bits give it for
    // x.
    val y = d02.q(paragraph.b(line), 0.0f, (size and 0xffffffffL).toInt().toFloat())
    // x's raw bits fill the high half and y's the low half; the 0xffffffffL mask stops a set sign
    // bit in y from spreading into x's half.
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

fun buildSettingsInputComponentIcon(): gh1 {
    val cached = settingsInputComponentIcon
    // Once the field is set, later calls return it and skip the path building below.
    if (cached != null) {
        return cached
    }
    val builder = fh1(
        "Rounded.SettingsInputComponent", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96
    )
    val fillType = nw4.a
    val fill = u64(y50.b)
    // After the opening point given to uw2.i, five pathBuilder.i calls start further runs, and
    // each run ends with b().
    val pathBuilder = uw2.i(5.0f, 2.0f)
    pathBuilder.d(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
    pathBuilder.l(3.0f, 1.45f, 3.0f, 2.0f)
    pathBuilder.o(4.0f)
    pathBuilder.e(2.0f)
    pathBuilder.c(1.45f, 6.0f, 1.0f, 6.45f, 1.0f, 7.0f)
    pathBuilder.o(5.0f)
    pathBuilder.f(6.0f)
    pathBuilder.n(7.0f)
    pathBuilder.d(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
    pathBuilder.e(5.0f)
    pathBuilder.n(2.0f)
    pathBuilder.b()
    pathBuilder.i(9.0f, 16.0f)
    pathBuilder.d(0.0f, 1.3f, 0.84f, 2.4f, 2.0f, 2.82f)
    pathBuilder.n(22.0f)
    pathBuilder.d(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
    pathBuilder.f(0.0f)
    pathBuilder.d(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
    pathBuilder.o(-3.18f)
    pathBuilder.d(1.16f, -0.41f, 2.0f, -1.51f, 2.0f, -2.82f)
    pathBuilder.o(-2.0f)
    pathBuilder.e(9.0f)
    pathBuilder.n(16.0f)
    pathBuilder.b()
    pathBuilder.i(1.0f, 16.0f)
    pathBuilder.d(0.0f, 1.3f, 0.84f, 2.4f, 2.0f, 2.82f)
    pathBuilder.n(22.0f)
    pathBuilder.d(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
    pathBuilder.f(0.0f)
    pathBuilder.d(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
    pathBuilder.o(-3.18f)
    pathBuilder.c(6.16f, 18.4f, 7.0f, 17.3f, 7.0f, 16.0f)
    pathBuilder.o(-2.0f)
    pathBuilder.e(1.0f)
    pathBuilder.n(16.0f)
    pathBuilder.b()
    pathBuilder.i(21.0f, 6.0f)
    pathBuilder.n(2.0f)
    pathBuilder.d(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
    pathBuilder.m(-1.0f, 0.45f, -1.0f, 1.0f)
    pathBuilder.o(4.0f)
    pathBuilder.f(-1.0f)
    pathBuilder.d(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
    pathBuilder.o(5.0f)
    pathBuilder.f(6.0f)
    pathBuilder.n(7.0f)
    pathBuilder.d(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
    pathBuilder.e(21.0f)
    pathBuilder.b()
    pathBuilder.i(13.0f, 2.0f)
    pathBuilder.d(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
    pathBuilder.m(-1.0f, 0.45f, -1.0f, 1.0f)
    pathBuilder.o(4.0f)
    pathBuilder.f(-1.0f)
    pathBuilder.c(9.45f, 6.0f, 9.0f, 6.45f, 9.0f, 7.0f)
    pathBuilder.o(5.0f)
    pathBuilder.f(6.0f)
    pathBuilder.n(7.0f)
    pathBuilder.d(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
    pathBuilder.f(-1.0f)
    pathBuilder.n(2.0f)
    pathBuilder.b()
    pathBuilder.i(17.0f, 16.0f)
    pathBuilder.d(0.0f, 1.3f, 0.84f, 2.4f, 2.0f, 2.82f)
    pathBuilder.n(22.0f)
    pathBuilder.d(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
    pathBuilder.f(0.0f)
    pathBuilder.d(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
    pathBuilder.o(-3.18f)
    pathBuilder.d(1.16f, -0.41f, 2.0f, -1.51f, 2.0f, -2.82f)
    pathBuilder.o(-2.0f)
    pathBuilder.f(-6.0f)
    pathBuilder.n(16.0f)
    pathBuilder.b()
    // All runs reach fh1.a as a single path with one fill; builder.b() then yields the icon, which
    // is stored before it is returned.
    fh1.a(builder, pathBuilder.a, fill)
    val icon = builder.b()
    settingsInputComponentIcon = icon
    return icon
}

// Reads the number of rows changed by the last statement and closes the statement afterwards.
fun getChangesCount(connection: jq3): Int {
    val statement = connection.v("SELECT changes()")
    // If s() or getLong fails, the statement is passed to e24.r together with that throwable, and
    // the throwable is then rethrown unchanged.
    val changes = try {
        statement.s()
        statement.getLong(0)
    } catch (e: Throwable) {
        try {
            throw e
        } finally {
            e24.r(statement, e)
        }
    }
    // On success, e24.r receives null in place of a throwable.
    e24.r(statement, null)
    // toInt keeps only the low 32 bits of the Long count.
    return changes.toInt()
}

fun buildWidgetsIcon(): gh1 {
    val cached = widgetsIcon
    if (cached != null) {
        return cached
    }
    val builder = fh1("Rounded.Widgets", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fillType = nw4.a
    val fill = u64(y50.b)
    val pathBuilder = am()
    // pathBuilder.i starts runs at (13, 14), (4, 21) and (3, 4). The last run continues through
    // uw2.w, and b() is called three times in all.
    pathBuilder.i(13.0f, 14.0f)
    pathBuilder.o(6.0f)
    pathBuilder.d(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
    pathBuilder.f(6.0f)
    pathBuilder.d(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
    pathBuilder.o(-6.0f)
    pathBuilder.d(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
    pathBuilder.f(-6.0f)
    pathBuilder.d(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
    pathBuilder.b()
    pathBuilder.i(4.0f, 21.0f)
    pathBuilder.f(6.0f)
    pathBuilder.d(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
    pathBuilder.o(-6.0f)
    pathBuilder.d(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
    pathBuilder.g(4.0f, 13.0f)
    pathBuilder.d(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
    pathBuilder.o(6.0f)
    pathBuilder.d(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
    pathBuilder.b()
    pathBuilder.i(3.0f, 4.0f)
    pathBuilder.o(6.0f)
    pathBuilder.d(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
    pathBuilder.f(6.0f)
    pathBuilder.d(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
    pathBuilder.g(11.0f, 4.0f)
    pathBuilder.d(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
    pathBuilder.g(4.0f, 3.0f)
    pathBuilder.d(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
    uw2.w(pathBuilder, 15.95f, 2.4f, 11.7f, 6.64f)
    pathBuilder.d(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
    pathBuilder.h(4.25f, 4.25f)
    pathBuilder.d(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
    pathBuilder.h(4.25f, -4.25f)
    pathBuilder.d(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
    pathBuilder.g(17.37f, 2.4f)
    pathBuilder.d(-0.39f, -0.39f, -1.03f, -0.39f, -1.42f, 0.0f)
    pathBuilder.b()
    fh1.a(builder, pathBuilder.a, fill)
    val icon = builder.b()
    widgetsIcon = icon
    return icon
}

fun containsMatchingEntry(list: List<String>): Boolean {
    // An empty result from DnsListMapper.I gives false. Otherwise the first entry accepted by
    // DnsListMapper.w returns true without checking the rest, and false means that no entry was
    // accepted.
    val entries = DnsListMapper.I(list)
    if (entries.isEmpty()) {
        return false
    }
    for (entry in entries) {
        if (DnsListMapper.w(entry)) {
            return true
        }
    }
    return false
}

fun extractBits(value: Int, shift: Int): Int {
    // Keeps the five bits starting at shift, so the result lies in 0..31 even for negative input;
    // for example, 96 with shift 5 gives 3.
    return (value shr shift) and 0x1f
}

fun extractBitField(value: Int, shift: Int): Int {
    // Same five-bit extraction as extractBits; for example, 0x3e0 with shift 5 gives 31.
    return (value shr shift) and 0x1f
}

fun insertTwoElements(os: Array<Any?>, index: Int, first: Any?, second: Any?): Array<Any?> {
    // The result is two longer, and index must lie in 0..os.size so that both new slots fit.
    val result = arrayOfNulls<Any>(os.size + 2)
    bm.M(os, result, 0, index, 6)
    bm.K(os, result, index + 2, index, os.size)
    // These writes come after both copies, so the two slots hold first and second whatever the
    // copies placed there.
    result[index] = first
    result[index + 1] = second
    return result
}

fun multiplyAlpha(color: Long, alpha: Float): Long {
    // NaN, or any alpha of 1 or more, returns color unchanged. Every other alpha, including zero
    // and negative values, scales y50.d(color) before it is passed to y50.c; for example, 0.5
    // halves that factor.
    return if (!alpha.isNaN() && !(alpha >= 1.0f)) y50.c(color, y50.d(color) * alpha) else color
}

suspend fun requestDownloadStatus(
    profile: ProfileSource,
    configPath: String,
    configCipher: ProfileCipher,
    importer: ProfileImporter,
    listener: ya1
): Any {
    // The listener reaches configCipher.a wrapped in ln with tag 4, alongside configPath and
    // profile's d, e and h.
    val result = configCipher.a(configPath, profile.d, profile.e, profile.h, importer, ln(listener, 4))
    if (result is SuccessResult) {
        return SuccessResultHolder(result.a, result.b, result.c)
    }
    if (result is FailureResult) {
        // A stage that maps to null, ordinal 3, is reported as Downloading, so every
        // FailureResultHolder gets a non-null status.
        val status = toDownloadStatus(result.a)
        return FailureResultHolder(status ?: DownloadStatus.Downloading, result.b, result.c, result.d, result.e)
    }
    // A result that is neither a SuccessResult nor a FailureResult throws.
    throw NoWhenBranchMatchedException()
}

fun removeTwoElements(index: Int, os: Array<Any?>): Array<Any?> {
    // The result is two shorter, so os needs at least two elements; fewer gives arrayOfNulls a
    // negative size, and it throws.
    val result = arrayOfNulls<Any>(os.size - 2)
    bm.M(os, result, 0, index, 6)
    bm.K(os, result, index, index + 2, os.size)
    return result
}

fun removeElement(index: Int, os: Array<Any?>): Array<Any?> {
    // Same as removeTwoElements but one shorter, so an empty os also makes arrayOfNulls throw.
    val result = arrayOfNulls<Any>(os.size - 1)
    bm.M(os, result, 0, index, 6)
    bm.K(os, result, index, index + 1, os.size)
    return result
}
