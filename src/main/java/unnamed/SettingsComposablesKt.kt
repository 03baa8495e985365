package unnamed

import android.graphics.RectF
import java.util.concurrent.CancellationException
import org.asterisk.zcc.ameta.R

var settingsInputComponentIcon: gh1? = null

var widgetsIcon: gh1? = null

/**
 * Slot index is k - f[g - 1].c + i. Example: k = 10 and c = 3 give base 7, so i = 1 writes slot 8.
 * g must be at least 1.
 */
fun setFrameSlot(ops: vw2, i: Int, value: Any?) { ops.j[ops.k - ops.f[ops.g - 1].c + i] = value }

fun setFrameSlotPair(ops: vw2, i: Int, first: Any?, j: Int, second: Any?) {
    val base = ops.k - ops.f[ops.g - 1].c
    val slots = ops.j
    slots[i + base] = first
    slots[base + j] = second
}

fun setFrameSlotTriple(ops: vw2, first: Any?, second: Any?, third: Any?) {
    val base = ops.k - ops.f[ops.g - 1].c
    val slots = ops.j
    slots[base] = first
    slots[base + 1] = second
    slots[base + 2] = third
}

// Smears the highest set bit of (i - 1) to the right; never returns less than 4.
fun roundUpToPowerOfTwo(i: Int): Int {
    // Worked numbers: i = 5 gives n = 4, smeared to 7, result 8. i = 8 gives 8, so powers of two
    // map to themselves. For i <= 0, n is negative and smears to -1, so the < 4 branch returns 4.
    // The result is the next power of two only for i up to 2^30.
    val n = i - 1
    val bits1 = (n ushr 1) or n
    val bits2 = (bits1 ushr 2) or bits1
    val bits3 = (bits2 ushr 4) or bits2
    val bits4 = (bits3 ushr 8) or bits3
    var bits5 = (bits4 ushr 16) or bits4
    if (bits5 < 4) {
        return 4
    }
    bits5 += 1
    return bits5
}

fun throwMissingFields(seenMask: Int, requiredMask: Int, descriptor: wy3) {
    val missingFields = ArrayList<String>()
    // Bits set in requiredMask but not in seenMask. Example: seenMask 0b0101 and requiredMask
    // 0b0111 give 0b0010, so only element index 1 is reported.
    var missingBits = seenMask.inv() and requiredMask
    // All 32 positions are scanned. ushr shifts in zeros, so a missing bit 31 is still reported at
    // index 31. Bit position n is passed to descriptor.e as element index n.
    for (index in 0 until 32) {
        if ((missingBits and 1) != 0) {
            missingFields.add(descriptor.e(index))
        }
        missingBits = missingBits ushr 1
    }
    val serialName = descriptor.b()
    // Exactly one missing field gets the singular message; two or more are listed in the plural
    // one. The function always ends in a throw.
    val message = if (missingFields.size == 1) {
        uw2.q(StringBuilder("Field '"), missingFields[0], "' is required for type with serial name '", serialName, "', but it was missing")
    } else {
        "Fields $missingFields are required for type with serial name '$serialName', but they were missing"
    }
    throw wj2(message, null, missingFields, serialName)
}

fun toBootFailureResult(e: Throwable): BootFailure {
    // Cancellation is rethrown rather than wrapped, so a cancelled coroutine still unwinds instead
    // of being reported as a boot failure.
    if (e is CancellationException) {
        throw e
    }
    g4.t("RootBootScript", DnsListMapper.H(StartError(ServiceStatus.InternalFailure), ProxyAction2.BootRefresh).a(), null)
    return BootFailure(e)
}

fun toDownloadStatus(stage: FetchStage): DownloadStatus? {
    // The mapping depends on FetchStage declaration order: 0 Downloading, 1 Decrypting, 2
    // PreparingProviders, 3 no status (null), 4 Verifying. Any other ordinal throws, and
    // reordering the enum silently changes the mapping.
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
    // Each parameter gets a 3-bit group in dirty: bits 1-3, 4-6 and 7-9. In each group, 2, 16 or
    // 128 marks an argument equal to the last one and 4, 32 or 256 marks a changed one.
    val dirty = (if (composerImpl.i(state)) 4 else 2) or changed or
        (if (composerImpl.i(config)) 32 else 16) or
        (if (composerImpl.i(handler)) 256 else 128)
    // 146 is 2 + 16 + 128, so the second argument is false only when bit 0 is clear and all three
    // groups hold their "equal" value. W() runs in that case.
    if (composerImpl.T(dirty and 1, (dirty and 0x93) != 146)) {
        val invalid = (if ((dirty and 0xe) != 4 && !composerImpl.i(state)) 0 else 1) or
            (if ((dirty and 0x70) != 32 && !composerImpl.i(config)) 0 else 1) or
            (if ((dirty and 0x380) == 256 || composerImpl.i(handler)) 1 else 0)
        var block = composerImpl.O()
        // na0.a is the empty-slot marker and is compared by identity. The cached block is rebuilt
        // when the slot is empty or any input changed.
        if (invalid != 0 || block === na0.a) {
            val effect = zf2(state, config, handler, null, 1)
            composerImpl.l0(effect)
            block = effect
        }
        ms4.m(state, config, handler, block as cb1, composerImpl)
    } else {
        composerImpl.W()
    }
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
        val mergedStyle = (composerImpl.k(textStyleLocal) as ym4).e(style)
        values[0] = tf0.a.a(y50(color))
        values[1] = textStyleLocal.a(mergedStyle)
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
    // OR-ing 6 fixes group 0, so only content's group (0x10) can make the body run again.
    val dirty = changed or 6
    if (composerImpl.T(dirty and 1, (dirty and 0x13) != 18)) {
        val inputs = arrayOfNulls<Any>(0)
        val saver: dz0 = ox3.d
        var init = composerImpl.O()
        if (init === na0.a) {
            init = xs3(4)
            composerImpl.l0(init)
        }
        val state = t42.H(inputs, saver, init as na1, composerImpl, 384) as ox3
        val f = gk2.f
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
    // Group 2 (0x380) is forced to a fixed value, so only modifier, state and content can mark
    // this call as changed. 1170 in the skip check is 2 + 16 + 128 + 1024.
    var dirty = (if ((changed and 0x30) == 0) dirty0 or (if (composerImpl.i(state)) 32 else 16) else dirty0) or 0x180
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.i(content)) 2048 else 1024)
    }
    if (composerImpl.T(dirty and 1, (dirty and 0x493) != 1170)) {
        val inputs = arrayOfNulls<Any>(0)
        var registrarInit = composerImpl.O()
        val empty: ma0 = na0.a
        if (registrarInit === empty) {
            registrarInit = xs3(2)
            composerImpl.l0(registrarInit)
        }
        val registrar = t42.H(inputs, mx3.l, registrarInit as na1, composerImpl, 384) as mx3
        var managerValue = composerImpl.O()
        if (managerValue === empty) {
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
        manager.j = composerImpl.k(mb0.l) as zd1
        val copyChanged = composerImpl.g(coroutineScope) or composerImpl.g(clipboard)
        var copyAction = composerImpl.O()
        if (copyChanged || copyAction === empty) {
            copyAction = kb2(26, coroutineScope, clipboard)
            composerImpl.l0(copyAction)
        }
        manager.k = copyAction as ya1
        val toolbar = composerImpl.k(mb0.r) as an4
        // manager.o receives state.a() on every recomposition, not only when state changes.
        manager.o(state.a())
        val selectionChanged = composerImpl.i(state) or composerImpl.i(manager)
        var onSelectionChange = composerImpl.O()
        if (selectionChanged || onSelectionChange === empty) {
            onSelectionChange = dw3(state, manager, 0)
            composerImpl.l0(onSelectionChange)
        }
        val selectionCallback = onSelectionChange as ya1
        manager.i = kb2(27, manager, selectionCallback, false)
        composerImpl.c0(715702021)
        manager.z = e43.b(vv3.StaticText, null, composerImpl, 54)
        composerImpl.r(false)
        manager.y = coroutineScope
        manager.k()
        val focusCallback = cw3(manager, 2)
        val unit = Unit
        val pointerHandler = xh0(1, manager, focusCallback)
        var f: jk2 = gk2.f
        val baseModifier = j72.x(de3.y(sz3.h0(ld4.a(f, unit, pointerHandler), fw3(manager, 4)), manager.m), fw3(manager, 5)).Q(o81.f)
        val keyHandler = fw3(manager, 6)
        val inputModifier = nx.s(ld4.a(baseModifier, 8675309, q8(4, keyHandler)), wb(5, manager)).Q(ld4.a(f, unit, q8(5, manager)))
        // The extra modifier applies only when manager.h() is non-null, manager.j() holds, i()
        // yields a value for which mm1.d(a, b) is false, and x22.a() is true.
        if (manager.h() != null && manager.j()) {
            val xv = manager.i()
            if ((if (xv == null) false else !mm1.d(xv.a, xv.b)) && x22.a()) {
                f = de3.q(f, k(13, manager))
            }
        }
        sz1.d(modifier.Q(g32.k(inputModifier.Q(f), sc2(17, manager))), vl0.K(464404577, ew3(manager, registrar, content), composerImpl), composerImpl, 48)
        val disposeChanged = composerImpl.i(state) or composerImpl.i(manager)
        var disposeEffect = composerImpl.O()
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
        ms4.f(manager, managerEffect as ya1, composerImpl)
    } else {
        composerImpl.W()
    }
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = h8(modifier, state, content, changed, 15)
    }
}

fun settingsSwitchRow(
    visible: Boolean, enabled: Boolean, title: String, dismissButton: d90, confirmButton: d90, onDismiss: na1, content: d90, composer: pa0, changed: Int
) {
    var enabledValue = enabled
    val composerImpl = composer as wb1
    composerImpl.d0(-1036181672)
    var dirty = (if ((changed and 6) == 0) (if (composerImpl.h(visible)) 4 else 2) or changed else changed) or 0x30
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.g(title)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.i(dismissButton)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.i(confirmButton)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.i(onDismiss)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.i(content)) 1048576 else 524288)
    }
    // 599186 is the sum of the "equal" values of all seven groups; the body is skipped only when
    // none changed and bit 0 is clear.
    if (composerImpl.T(dirty and 1, (0x92493 and dirty) != 599186)) {
        val dismissLambda = vl0.K(1481731651, a20(dismissButton, 4), composerImpl)
        val confirmLambda = vl0.K(-1594956028, a20(confirmButton, 5), composerImpl)
        val contentLambda = vl0.K(2010377045, kn(content, 2), composerImpl)
        val shifted = dirty shl 6
        // This repacks 3-bit groups into the callee's argument positions. visible stays in group
        // 0, onDismiss moves from group 5 to group 1 (shr 12), the forced group 1 becomes group 3
        // for the literal true, and title moves from group 2 to group 4 (shl 6).
        vl0.e(
            visible, onDismiss, null, true, title, dismissLambda, confirmLambda, contentLambda, composerImpl,
            (dirty and 0xe) or 0xdb0000 or ((dirty shr 12) and 0x70) or (shifted and 0x1c00) or (shifted and 0xe000), 4
        )
        // After a full composition, the restart lambda replays with true rather than the caller's
        // enabled; when skipped, the caller's value is kept.
        enabledValue = true
    } else {
        composerImpl.W()
    }
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = f42(visible, enabledValue, title, dismissButton, confirmButton, onDismiss, content, changed)
    }
}

fun snifferListSection(
    enabled: Boolean, key: String, label: String, entries: List<String>, onEntriesChange: ya1, overrideLabel: String, overrideIcon: gh1, overrideMode: Int, overrideOptions: List<String>, onOverrideModeChange: ya1, invalidMessage: String, composer: pa0, changed: Int
) {
    val composerImpl = composer as wb1
    composerImpl.d0(-283177873)
    val dirty = changed or (if (composerImpl.h(enabled)) 4 else 2) or (if (composerImpl.g(label)) 256 else 128) or
        (if (composerImpl.g(entries)) 2048 else 1024) or (if (composerImpl.i(onEntriesChange)) 16384 else 8192) or
        (if (composerImpl.g(overrideLabel)) 131072 else 65536) or (if (composerImpl.g(overrideIcon)) 1048576 else 524288) or
        (if (composerImpl.e(overrideMode)) 8388608 else 4194304) or (if (composerImpl.g(overrideOptions)) 67108864 else 33554432) or
        (if (composerImpl.i(onOverrideModeChange)) 536870912 else 268435456)
    val dirty1 = if (composerImpl.g(invalidMessage)) 4 else 2
    // Ten 3-bit groups plus bit 0 fill 31 bits, so invalidMessage, the eleventh argument, is
    // tracked in the separate dirty1 word and checked on its own.
    if (composerImpl.T(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty1 and 3) != 2)) {
        val shifted = dirty shr 15
        iconListField(
            overrideLabel, overrideIcon, overrideOptions,
            if (overrideMode != 1 && overrideMode != 2) 0 else overrideMode,
            onOverrideModeChange, null, composerImpl,
            (shifted and 0x7e) or ((dirty shr 18) and 0x380) or (shifted and 0xe000)
        )
        // The list key combines key and enabled (for example "dns:true"), so it changes whenever
        // enabled flips.
        val listKey = "$key:$enabled"
        val normalizedEntries = DnsListMapper.I(entries)
        // The change callback is rebuilt only when onEntriesChange's group reports "changed"
        // (16384) or the slot is empty.
        val changeInvalid = (dirty and 0xe000) == 16384
        var onChange = composerImpl.O()
        val empty: ma0 = na0.a
        if (changeInvalid || onChange === empty) {
            onChange = ln(onEntriesChange, 26)
            composerImpl.l0(onChange)
        }
        val changeCallback = onChange as ya1
        val emptyText = a22.t(R.string.settings_sniffer_list_empty, composerImpl)
        val validatorInvalid = (dirty1 and 0xe) == 4
        var validator = composerImpl.O()
        if (validatorInvalid || validator === empty) {
            validator = l64(4, invalidMessage)
            composerImpl.l0(validator)
        }
        SettingsLists.ListPicker(listKey, label, normalizedEntries, changeCallback, emptyText, null, null, validator as ya1, null, null, composerImpl, (dirty shr 3) and 0x70, 864)
    } else {
        composerImpl.W()
    }
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = nh0(enabled, key, label, entries, onEntriesChange, overrideLabel, overrideIcon, overrideMode, overrideOptions, onOverrideModeChange, invalidMessage, changed)
    }
}

fun snifferConfigSection(
    visible: Boolean, settings: SnifferSettings, onSettingsChange: ya1, onDismiss: na1, onSave: ya1, composer: pa0, changed: Int
) {
    val composerImpl = composer as wb1
    composerImpl.d0(1897640061)
    val dirty = changed or (if (composerImpl.h(visible)) 4 else 2) or (if (composerImpl.g(settings)) 32 else 16) or
        (if (composerImpl.i(onSettingsChange)) 256 else 128) or (if (composerImpl.i(onDismiss)) 2048 else 1024) or
        (if (composerImpl.i(onSave)) 16384 else 8192)
    if (composerImpl.T(dirty and 1, (dirty and 0x2493) != 9362)) {
        val portError = a22.t(R.string.settings_sniffer_port_invalid, composerImpl)
        val domainError = a22.t(R.string.settings_sniffer_domain_invalid, composerImpl)
        val cidrError = a22.t(R.string.settings_sniffer_cidr_invalid, composerImpl)
        val overrideLabels = kp4.C(arrayOf(
            a22.t(R.string.settings_sniffer_protocol_override_follow_global, composerImpl),
            a22.t(R.string.settings_sniffer_protocol_override_enabled, composerImpl),
            a22.t(R.string.settings_sniffer_protocol_override_disabled, composerImpl)
        ))
        val firstEntries = DnsListMapper.E(settings.e, LogLevels.k)
        val secondEntries = DnsListMapper.E(settings.f, LogLevels.l)
        val thirdEntries = DnsListMapper.E(settings.g, LogLevels.m)
        val rawFirstMode = settings.h
        // Stored modes other than 1 or 2 are coerced to 0 before saving, matching the coercion in
        // snifferListSection.
        val firstMode = if (rawFirstMode != 1 && rawFirstMode != 2) 0 else rawFirstMode
        val rawSecondMode = settings.i
        val secondMode = if (rawSecondMode != 1 && rawSecondMode != 2) 0 else rawSecondMode
        val rawThirdMode = settings.j
        val thirdMode = if (rawThirdMode != 1 && rawThirdMode != 2) 0 else rawThirdMode
        // onSave receives this normalized copy, while the editing content below still gets the raw
        // settings.
        val normalized = SnifferSettings.a(
            settings,
            false, false, false, false,
            firstEntries, secondEntries, thirdEntries,
            firstMode, secondMode, thirdMode,
            DnsListMapper.D(settings.k),
            DnsListMapper.D(settings.l),
            DnsListMapper.C(settings.m),
            DnsListMapper.C(settings.n),
            15
        )
        settingsSwitchRow(
            visible, false, a22.t(R.string.settings_sniffer, composerImpl),
            vl0.K(1470153123, bs0(onDismiss, 21, 0.toByte()), composerImpl),
            vl0.K(1233535298, m64(onSave, normalized), composerImpl),
            onDismiss,
            vl0.K(760299648, cs0(onSettingsChange, settings, portError, domainError, cidrError, overrideLabels, visible), composerImpl),
            composerImpl,
            (dirty and 0xe) or 0x186c00 or (0x70000 and (dirty shl 6))
        )
    } else {
        composerImpl.W()
    }
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = xn(visible, settings, onSettingsChange, onDismiss, onSave, changed, 7)
    }
}

fun sectionHeader(title: String, content: d90, composer: pa0, changed: Int) {
    val composerImpl = composer as wb1
    composerImpl.d0(-1883671191)
    val dirty = changed or (if (composerImpl.g(title)) 4 else 2)
    if (composerImpl.T(dirty and 1, (dirty and 0x13) != 18)) {
        val f = gk2.f
        val columnModifier = ls4.M(q44.c(f, 1.0f), 0.0f, 12.0f, 0.0f, 0.0f, 13)
        val measurePolicy: k70 = j70.a(nl.c, g4.s, composerImpl, 0)
        val hashCode = java.lang.Long.hashCode(composerImpl.T)
        val locals: l23 = composerImpl.m()
        val materialized = de3.I(composerImpl, columnModifier)
        composerImpl.f0()
        // S picks between l(rr1.X) and o0(). The setters that follow run on both paths, and
        // content is emitted before r(true) closes the group opened by f0.
        if (composerImpl.S) {
            composerImpl.l(rr1.X)
        } else {
            composerImpl.o0()
        }
        d02.R(composerImpl, g4.F, measurePolicy)
        d02.R(composerImpl, g4.E, locals)
        d02.R(composerImpl, g4.G, hashCode)
        d02.O(composerImpl)
        d02.R(composerImpl, g4.D, materialized)
        val color = (composerImpl.k(n42.b) as j42).a.a
        val fontSize = t42.w(15)
        val weight = p91.j
        sl4.b(
            title,
            ls4.J(f, 16.0f, 8.0f),
            color,
            fontSize,
            weight,
            0L,
            null,
            0L,
            0, false, 0, 0,
            null,
            composerImpl,
            (dirty and 0xe) or 0x186030, 0, 262056
        )
        content.h(composerImpl, 6)
        composerImpl.r(true)
    } else {
        composerImpl.W()
    }
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = cu(title, content, changed, 4)
    }
}

fun iconTextField(
    title: String, icon: gh1, subtitle: String?, checked: Boolean, enabled: Boolean, onCheckedChange: ya1, composer: pa0, changed: Int, defaults: Int
) {
    var enabledValue = enabled
    val composerImpl = composer as wb1
    composerImpl.d0(771442170)
    val dirty0 = changed or (if (composerImpl.g(title)) 4 else 2) or (if (composerImpl.g(icon)) 32 else 16)
    // Bit 4 of defaults means subtitle was omitted, and bit 0x10 means enabled was omitted. Those
    // groups are then marked fixed and not compared.
    val subtitleDefault = defaults and 4
    val dirty1: Int
    var subtitleValue: String?
    if (subtitleDefault != 0) {
        dirty1 = dirty0 or 0x180
        subtitleValue = subtitle
    } else {
        subtitleValue = subtitle
        dirty1 = dirty0 or (if (composerImpl.g(subtitle)) 256 else 128)
    }
    val dirty2 = dirty1 or (if (composerImpl.h(checked)) 2048 else 1024)
    val enabledDefault = defaults and 0x10
    val dirty3 = if (enabledDefault != 0) {
        dirty2 or 0x6000
    } else {
        dirty2 or (if (composerImpl.h(enabledValue)) 16384 else 8192)
    }
    val dirty = dirty3 or (if (composerImpl.i(onCheckedChange)) 131072 else 65536)
    if (composerImpl.T(dirty and 1, (0x12493 and dirty) != 74898)) {
        // Defaults are substituted only on this path, so the restart lambda captures the resolved
        // values ("" and true) rather than the raw ones.
        if (subtitleDefault != 0) {
            subtitleValue = ""
        }
        if (enabledDefault != 0) {
            enabledValue = true
        }
        SettingsItems.ToggleItem(
            title, icon, checked, onCheckedChange, null, subtitleValue, enabledValue, composerImpl,
            (dirty and 0x7e) or ((dirty shr 3) and 0x380) or ((dirty shr 6) and 0x1c00) or ((dirty shl 9) and 0x70000) or ((dirty shl 6) and 0x380000),
            16
        )
    } else {
        composerImpl.W()
    }
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = h42(title, icon, subtitleValue, checked, enabledValue, onCheckedChange, changed, defaults)
    }
}

fun iconSettingsRow(
    changed: Int, defaults: Int, composer: pa0, onClick: na1, icon: gh1, title: String, enabled: Boolean
) {
    var enabledValue = enabled
    val composerImpl = composer as wb1
    composerImpl.d0(407802828)
    val dirty0 = (if (composerImpl.g(title)) 4 else 2) or changed or (if (composerImpl.g(icon)) 32 else 16) or
        (if (composerImpl.i(onClick)) 256 else 128)
    // Bit 8 of defaults means enabled was omitted; it then becomes true when the body runs.
    val enabledDefault = defaults and 8
    val dirty = if (enabledDefault != 0) {
        dirty0 or 0xc00
    } else {
        dirty0 or (if (composerImpl.h(enabledValue)) 2048 else 1024)
    }
    if (composerImpl.T(dirty and 1, (dirty and 0x493) != 1170)) {
        if (enabledDefault != 0) {
            enabledValue = true
        }
        sz3.d(title, icon, onClick, null, enabledValue, null, composerImpl, (dirty and 0x3fe) or ((dirty shl 3) and 0xe000), 40)
    } else {
        composerImpl.W()
    }
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = e42(title, icon, onClick, enabledValue, changed, defaults)
    }
}

fun iconListField(
    title: String, icon: gh1, options: List<String>, selected: Int, onSelect: ya1, subtitle: String?, composer: pa0, changed: Int
) {
    val composerImpl = composer as wb1
    composerImpl.d0(-1871693398)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.g(title)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.g(icon)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // Bit 0x200 of changed selects which comparison, g or i, is used for options.
        dirty = dirty or (if (if ((changed and 0x200) == 0) composerImpl.g(options) else composerImpl.i(options)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.e(selected)) 2048 else 1024)
    }
    val flags = (if ((changed and 0x6000) == 0) dirty or (if (composerImpl.i(onSelect)) 16384 else 8192) else dirty) or 0x30000
    val subtitleValue: String?
    if (composerImpl.T(flags and 1, (0x12493 and flags) != 74898)) {
        subtitleValue = ""
        SettingsItems.ChoiceItem(title, icon, options, selected, onSelect, null, "", composerImpl, (0xfffe and flags) or ((flags shl 3) and 0x380000), 32)
    } else {
        composerImpl.W()
        subtitleValue = subtitle
    }
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = g42(title, icon, options, selected, onSelect, subtitleValue, changed)
    }
}

fun isPointNearRect(rect: RectF, x: Float, y: Float, tolerance: Float): Boolean {
    // Edges are inclusive, and tolerance widens every side. For a rect from 0 to 10 with tolerance
    // 2, x from -2 to 12 counts. A negative tolerance shrinks the rect.
    return x >= rect.left - tolerance && x <= rect.right + tolerance && y >= rect.top - tolerance && y <= rect.bottom + tolerance
}

fun relativePositionOf(start: sq0, end: sq0, layout: ww3, position: Long, anchor: wv3?): sq0 {
    if (anchor != null) {
        val anchorPosition = anchor.c
        // With an anchor, the result is anchor versus position under layout.g: anchor ordered
        // first gives BEFORE, anchor ordered later gives AFTER, equal gives ON. start and end are
        // used only without an anchor.
        val compare = layout.g.compare(anchorPosition, position)
        if (compare < 0) {
            return sq0.BEFORE
        }
        if (compare > 0) {
            return sq0.AFTER
        }
        return sq0.ON
    }
    return DnsListMapper.A(start, end)
}

fun offsetForHorizontalPosition(position: Long, layout: wl4): Int {
    // position packs two Float bit patterns; the low 32 bits are read as y. A y of 0 or less maps
    // to offset 0, and a y at or past paragraph.e maps to the full text length, so only positions
    // in between reach paragraph.g.
    val yBits = (0xffffffffL and position).toInt()
    if (Float.fromBits(yBits) <= 0.0f) {
        return 0
    }
    val y = Float.fromBits(yBits)
    val paragraph = layout.b
    if (y >= paragraph.e) {
        return layout.a.a.g.length
    }
    return paragraph.g(position)
}

fun cursorPositionPacked(layout: wl4, offset: Int, isStart: Boolean, isReversed: Boolean): Long {
    val paragraph = layout.b
    val size = layout.c
    val line = paragraph.d(offset)
    // Line indexes at or past paragraph.f get a fixed constant instead of coordinates, so nothing
    // below this check runs for them.
    if (line >= paragraph.f) {
        return 9205357640488583168L
    }
    // x is clamped to 0 through the width held in the high 32 bits of size, and y to 0 through the
    // height in the low 32 bits.
    val x = d02.q(
        layout.e(offset, layout.a(if (isStart && !isReversed || !isStart && isReversed) offset else Math.max(offset - 1, 0)) == layout.i(offset)),
        0.0f,
        (size shr 32).toInt().toFloat()
    )
    val y = d02.q(paragraph.b(line), 0.0f, (size and 0xffffffffL).toInt().toFloat())
    // The y bits are masked to 32 before the OR because toLong() sign-extends negative raw bits
    // (for example from -0.0f), which would otherwise overwrite every bit of x in the high half.
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

fun buildSettingsInputComponentIcon(): gh1 {
    // The icon is built on the first call and stored; later calls return that same instance.
    val cached = settingsInputComponentIcon
    if (cached != null) {
        return cached
    }
    val builder = fh1(
        "Rounded.SettingsInputComponent", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96
    )
    val fillType = nw4.a
    val fill = u64(y50.b)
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
    fh1.a(builder, pathBuilder.a, fill)
    val icon = builder.b()
    settingsInputComponentIcon = icon
    return icon
}

// Reads the number of rows changed by the last statement and closes the statement afterwards.
fun getChangesCount(connection: jq3): Int {
    val statement = connection.v("SELECT changes()")
    val changes = try {
        // If reading fails, the inner finally passes the in-flight error to e24.r and e is still
        // rethrown. On success, e24.r gets null.
        statement.s()
        statement.getLong(0)
    } catch (e: Throwable) {
        try {
            throw e
        } finally {
            e24.r(statement, e)
        }
    }
    e24.r(statement, null)
    // Counts above Int.MAX_VALUE are truncated by toInt().
    return changes.toInt()
}

fun buildWidgetsIcon(): gh1 {
    // The icon is built on the first call and stored; later calls return that same instance.
    val cached = widgetsIcon
    if (cached != null) {
        return cached
    }
    val builder = fh1("Rounded.Widgets", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fillType = nw4.a
    val fill = u64(y50.b)
    val pathBuilder = am()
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
    val entries = DnsListMapper.I(list)
    // An empty list after DnsListMapper.I returns false. Otherwise the first entry accepted by
    // DnsListMapper.w returns true.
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
    // Returns a 5-bit field, 0 to 31. Example: value 864 (0b1101100000) with shift 5 gives 27. The
    // mask hides the sign bits that shr copies in.
    return (value shr shift) and 0x1f
}

fun extractBitField(value: Int, shift: Int): Int {
    return (value shr shift) and 0x1f
}

fun insertTwoElements(os: Array<Any?>, index: Int, first: Any?, second: Any?): Array<Any?> {
    // The result has two more slots, and first and second end up at index and index + 1. index
    // must be within 0 to os.size.
    val result = arrayOfNulls<Any>(os.size + 2)
    bm.M(os, result, 0, index, 6)
    bm.K(os, result, index + 2, index, os.size)
    result[index] = first
    result[index + 1] = second
    return result
}

fun multiplyAlpha(color: Long, alpha: Float): Long {
    // color is returned unchanged when alpha is NaN or at least 1. Otherwise y50.c gets
    // y50.d(color) * alpha.
    return if (!alpha.isNaN() && !(alpha >= 1.0f)) y50.c(color, y50.d(color) * alpha) else color
}

suspend fun requestDownloadStatus(
    profile: ProfileSource,
    configPath: String,
    configCipher: ProfileCipher,
    importer: ProfileImporter,
    listener: ya1
): Any {
    val result = configCipher.a(configPath, profile.d, profile.e, profile.h, importer, ln(listener, 4))
    if (result is SuccessResult) {
        return SuccessResultHolder(result.a, result.b, result.c)
    }
    if (result is FailureResult) {
        val status = toDownloadStatus(result.a)
        // Stage 3 maps to null, and a null status is reported as Downloading.
        return FailureResultHolder(status ?: DownloadStatus.Downloading, result.b, result.c, result.d, result.e)
    }
    // Only SuccessResult and FailureResult are handled; any other result type throws.
    throw NoWhenBranchMatchedException()
}

fun removeTwoElements(index: Int, os: Array<Any?>): Array<Any?> {
    // os must have at least two elements, or the array size is negative and arrayOfNulls throws.
    val result = arrayOfNulls<Any>(os.size - 2)
    bm.M(os, result, 0, index, 6)
    bm.K(os, result, index, index + 2, os.size)
    return result
}

fun removeElement(index: Int, os: Array<Any?>): Array<Any?> {
    // os must be non-empty, or arrayOfNulls throws on the negative size.
    val result = arrayOfNulls<Any>(os.size - 1)
    bm.M(os, result, 0, index, 6)
    bm.K(os, result, index, index + 1, os.size)
    return result
}
