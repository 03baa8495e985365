// Version A's sniffer settings sections (moved from SettingsComposablesKt.kt): its dialog, switch, list and choice rows, section header and icon row.
package unnamed

import org.asterisk.zcc.ameta.R

fun settingsSwitchRow(
    visible: Boolean, enabled: Boolean, title: String, dismissButton: d90, confirmButton: d90, onDismiss: na1, content: d90, composer: pa0, changed: Int
) {
    var enabledValue = enabled
    val composerImpl = composer as wb1
    composerImpl.d0(-1036181672)
    // Visible is compared through h only when changed leaves bits 1–2 (mask 6) clear. The constant
    // 0x30 fills enabled's slot, so enabled is never compared. The title, dismissButton,
    // confirmButton, onDismiss and content slots below follow the same pattern: each is compared
    // only when the caller left that slot empty.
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
    // The mask 0x92493 keeps bit 0 and the low bit of every slot. It equals 599186 (0x92492) only
    // when bit 0 is clear and every slot holds its lower value (2, 0x30, 128, 1024, 8192, 65536,
    // 524288). That means no compare returned true.
    if (composerImpl.T(dirty and 1, (0x92493 and dirty) != 599186)) {
        // The a20 and kn wrappers hand each slot to its d90 with a changed value of 0.
        val dismissLambda = vl0.K(1481731651, a20(dismissButton, 4), composerImpl)
        val confirmLambda = vl0.K(-1594956028, a20(confirmButton, 5), composerImpl)
        val contentLambda = vl0.K(2010377045, kn(content, 2), composerImpl)
        // Shifting by 6 moves enabled's slot from bits 4–6 to 10–12 and title's slot from bits 7–9
        // to 13–15. That matches the fourth and fifth arguments of vl0.e. The `shr 12` moves
        // onDismiss's slot from bits 16–18 down to 4–6, its second argument.
        val shifted = dirty shl 6
        vl0.e(
            visible, onDismiss, null, true, title, dismissLambda, confirmLambda, contentLambda, composerImpl,
            (dirty and 0xe) or 0xdb0000 or ((dirty shr 12) and 0x70) or (shifted and 0x1c00) or (shifted and 0xe000), 4
        )
        // On the draw path, the restart block gets true for enabled. On the skip path it keeps the
        // caller's value.
        enabledValue = true
    } else {
        composerImpl.W()
    }
    val scope = composerImpl.u()
    if (scope != null) {
        // f42 calls this function again with the original changed value, passed through j12.D
        // after oring in 1.
        scope.d = f42(visible, enabledValue, title, dismissButton, confirmButton, onDismiss, content, changed)
    }
}

fun snifferListSection(
    enabled: Boolean, key: String, label: String, entries: List<String>, onEntriesChange: ya1, overrideLabel: String, overrideIcon: gh1, overrideMode: Int, overrideOptions: List<String>, onOverrideModeChange: ya1, invalidMessage: String, composer: pa0, changed: Int
) {
    val composerImpl = composer as wb1
    composerImpl.d0(-283177873)
    // Each parameter except key is compared regardless of changed. Key's slot (bits 4–6) comes
    // only from changed.
    val dirty = changed or (if (composerImpl.h(enabled)) 4 else 2) or (if (composerImpl.g(label)) 256 else 128) or
        (if (composerImpl.g(entries)) 2048 else 1024) or (if (composerImpl.i(onEntriesChange)) 16384 else 8192) or
        (if (composerImpl.g(overrideLabel)) 131072 else 65536) or (if (composerImpl.g(overrideIcon)) 1048576 else 524288) or
        (if (composerImpl.e(overrideMode)) 8388608 else 4194304) or (if (composerImpl.g(overrideOptions)) 67108864 else 33554432) or
        (if (composerImpl.i(onOverrideModeChange)) 536870912 else 268435456)
    // invalidMessage's slot lives in a second word, dirty1.
    val dirty1 = if (composerImpl.g(invalidMessage)) 4 else 2
    // Because key's slot is never filled here, a caller passing changed 0 (as cs0 does) leaves bit
    // 4 clear. The masked value then never equals 306783378 (0x12492492), so the section is drawn.
    if (composerImpl.T(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty1 and 3) != 2)) {
        // `shr 15` moves overrideLabel (bits 16–18) and overrideIcon (19–21) to bits 1–6, and
        // onOverrideModeChange (28–30) to 13–15. The `shr 18` moves overrideOptions (25–27) to
        // 7–9. overrideMode's slot falls outside 0x7e, because the clamped value is passed
        // instead.
        val shifted = dirty shr 15
        // Only modes 1 and 2 pass through. For example, 3 or -1 becomes 0, so the index stays
        // inside the three labels built by snifferConfigSection.
        iconListField(
            overrideLabel, overrideIcon, overrideOptions,
            if (overrideMode != 1 && overrideMode != 2) 0 else overrideMode,
            onOverrideModeChange, null, composerImpl,
            (shifted and 0x7e) or ((dirty shr 18) and 0x380) or (shifted and 0xe000)
        )
        // Appending enabled changes the key when visibility flips, for example "http:true" versus
        // "http:false".
        val listKey = "$key:$enabled"
        val normalizedEntries = DnsListMapper.I(entries)
        // A new ln is built and handed to l0 only when onEntriesChange's slot reads 16384 or when
        // O yields na0.a. Otherwise the value from O is reused.
        val changeInvalid = (dirty and 0xe000) == 16384
        var onChange = composerImpl.O()
        val empty: Any = na0.a
        if (changeInvalid || onChange === empty) {
            onChange = ln(onEntriesChange, 26)
            composerImpl.l0(onChange)
        }
        val changeCallback = onChange as ya1
        val emptyText = a22.t(R.string.settings_sniffer_list_empty, composerImpl)
        // The validator follows the same rule as the change callback, keyed on invalidMessage's
        // slot reading 4.
        val validatorInvalid = (dirty1 and 0xe) == 4
        var validator = composerImpl.O()
        if (validatorInvalid || validator === empty) {
            validator = l64(4, invalidMessage)
            composerImpl.l0(validator)
        }
        // `shr 3` moves label's slot (bits 7–9) to 4–6, which is the second argument of
        // renderSettingsList.
        SettingsListKt.renderSettingsList(listKey, label, normalizedEntries, changeCallback, emptyText, null, null, validator as ya1, null, null, composerImpl, (dirty shr 3) and 0x70, 864)
    } else {
        composerImpl.W()
    }
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = nh0(enabled, key, label, entries, onEntriesChange, overrideLabel, overrideIcon, overrideMode, overrideOptions, onOverrideModeChange, invalidMessage, changed)
    }
}

fun snifferConfigSection(
    visible: Boolean, settings: FilterState, onSettingsChange: ya1, onDismiss: na1, onSave: ya1, composer: pa0, changed: Int
) {
    val composerImpl = composer as wb1
    composerImpl.d0(1897640061)
    val dirty = changed or (if (composerImpl.h(visible)) 4 else 2) or (if (composerImpl.g(settings)) 32 else 16) or
        (if (composerImpl.i(onSettingsChange)) 256 else 128) or (if (composerImpl.i(onDismiss)) 2048 else 1024) or
        (if (composerImpl.i(onSave)) 16384 else 8192)
    // Drawing is skipped only when the masked dirty value equals 9362 (0x2492), meaning every one
    // of the five compares returned false.
    if (composerImpl.T(dirty and 1, (dirty and 0x2493) != 9362)) {
        val portError = a22.t(R.string.settings_sniffer_port_invalid, composerImpl)
        val domainError = a22.t(R.string.settings_sniffer_domain_invalid, composerImpl)
        val cidrError = a22.t(R.string.settings_sniffer_cidr_invalid, composerImpl)
        // The label order (follow global, enabled, disabled) gives indices 0–2, which match the
        // clamped override modes below.
        val overrideLabels = kp4.C(*arrayOf(
            a22.t(R.string.settings_sniffer_protocol_override_follow_global, composerImpl),
            a22.t(R.string.settings_sniffer_protocol_override_enabled, composerImpl),
            a22.t(R.string.settings_sniffer_protocol_override_disabled, composerImpl)
        ))
        val firstEntries = DnsListMapper.E(settings.snifferHttpPorts, NetworkDefaults.snifferHttpPorts)
        val secondEntries = DnsListMapper.E(settings.snifferTlsPorts, NetworkDefaults.snifferTlsPorts)
        val thirdEntries = DnsListMapper.E(settings.snifferQuicPorts, NetworkDefaults.snifferQuicPorts)
        val rawFirstMode = settings.snifferHttpOverrideDestinationMode
        // Any HTTP mode other than 1 or 2 becomes 0, the same clamp that snifferListSection
        // applies. The TLS and QUIC modes below use it as well.
        val firstMode = if (rawFirstMode != 1 && rawFirstMode != 2) 0 else rawFirstMode
        val rawSecondMode = settings.snifferTlsOverrideDestinationMode
        val secondMode = if (rawSecondMode != 1 && rawSecondMode != 2) 0 else rawSecondMode
        val rawThirdMode = settings.snifferQuicOverrideDestinationMode
        val thirdMode = if (rawThirdMode != 1 && rawThirdMode != 2) 0 else rawThirdMode
        // The normalized copy goes only to the confirm slot (m64 with onSave). The content slot
        // cs0 still reads the unnormalized settings.
        val normalized = FilterState.copy(
            settings,
            false, false, false, false, false,
            firstEntries, secondEntries, thirdEntries,
            firstMode, secondMode, thirdMode,
            DnsListMapper.D(settings.snifferForceDomain),
            DnsListMapper.D(settings.snifferSkipDomain),
            DnsListMapper.C(settings.snifferSkipSrcAddress),
            DnsListMapper.C(settings.snifferSkipDstAddress),
            31
        )
        // The constant 0x186c00 fills the dismiss, confirm and content slots, so settingsSwitchRow
        // compares none of those lambdas. Title's slot is left empty, so title is compared.
        // Shifting by 6 moves onDismiss's slot from bits 10–12 to 16–18.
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
    // 18 (0x12) requires title's slot to be 2 and bit 4 to be set. Bit 4 can only come from
    // changed, so cs0's calls with changed 0 always draw.
    if (composerImpl.T(dirty and 1, (dirty and 0x13) != 18)) {
        val f = gk2.f
        val columnModifier = ls4.M(q44.c(f, 1.0f), 0.0f, 12.0f, 0.0f, 0.0f, 13)
        val measurePolicy: k70 = j70.a(nl.c, g4.s, composerImpl, 0)
        val hashCode = java.lang.Long.hashCode(composerImpl.T)
        val locals: l23 = composerImpl.m()
        val materialized = de3.I(composerImpl, columnModifier)
        composerImpl.f0()
        // Both branches of composerImpl.S lead to the same four d02.R calls and d02.O, in this
        // order.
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
        val fontSize = bm3.r(15)
        val weight = p91.j
        // `(dirty and 0xe)` passes title's slot along with the text.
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
        // Content runs below the title with changed 6, before composerImpl.r(true).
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
    // Defaults bit 4 marks the subtitle as omitted. Its slot is then set to 0x180 without a
    // compare, and the value becomes "" only on the draw path.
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
    // Defaults bit 0x10 likewise fills enabled's slot with 0x6000 and turns enabled to true when
    // drawing.
    val enabledDefault = defaults and 0x10
    val dirty3 = if (enabledDefault != 0) {
        dirty2 or 0x6000
    } else {
        dirty2 or (if (composerImpl.h(enabledValue)) 16384 else 8192)
    }
    val dirty = dirty3 or (if (composerImpl.i(onCheckedChange)) 131072 else 65536)
    // 74898 (0x12492) matches only when title, icon, subtitle, checked, enabled and
    // onCheckedChange all hold their lower slot values.
    if (composerImpl.T(dirty and 1, (0x12493 and dirty) != 74898)) {
        if (subtitleDefault != 0) {
            subtitleValue = ""
        }
        if (enabledDefault != 0) {
            enabledValue = true
        }
        // The shifts reorder the slots for ChoiceItem. checked moves from bits 10–12 to 7–9,
        // onCheckedChange from 16–18 to 10–12, subtitle from 7–9 to 16–18, and enabled from 13–15
        // to 19–21.
        SettingsComponents.ChoiceItem(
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
    // Here defaults bit 8 marks enabled as omitted, and a draw then uses true.
    val enabledDefault = defaults and 8
    val dirty = if (enabledDefault != 0) {
        dirty0 or 0xc00
    } else {
        dirty0 or (if (composerImpl.h(enabledValue)) 2048 else 1024)
    }
    // 1170 (0x492) requires the title, icon, onClick and enabled slots to hold their lower values
    // and bit 0 to be clear.
    if (composerImpl.T(dirty and 1, (dirty and 0x493) != 1170)) {
        if (enabledDefault != 0) {
            enabledValue = true
        }
        // `shl 3` moves enabled's slot from bits 10–12 to 13–15, its fifth position in the sz3.d
        // call.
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
        // When changed sets 0x200, options is compared through i instead of g.
        dirty = dirty or (if (if ((changed and 0x200) == 0) composerImpl.g(options) else composerImpl.i(options)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.e(selected)) 2048 else 1024)
    }
    // The constant 0x30000 fills subtitle's slot, so subtitle is never compared.
    val flags = (if ((changed and 0x6000) == 0) dirty or (if (composerImpl.i(onSelect)) 16384 else 8192) else dirty) or 0x30000
    val subtitleValue: String?
    if (composerImpl.T(flags and 1, (0x12493 and flags) != 74898)) {
        // On the draw path, ListPicker gets "" in place of subtitle, and the restart block then
        // carries "" as well.
        subtitleValue = ""
        // `shl 3` moves subtitle's constant slot from bits 16–18 to 19–21, the seventh argument.
        SettingsComponents.ListPicker(title, icon, options, selected, onSelect, null, "", composerImpl, (0xfffe and flags) or ((flags shl 3) and 0x380000), 32)
    } else {
        composerImpl.W()
        subtitleValue = subtitle
    }
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = g42(title, icon, options, selected, onSelect, subtitleValue, changed)
    }
}
