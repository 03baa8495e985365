// What version A's sniffer sections (SnifferSections.kt) call: its dialog (material3's AlertDialog), the dialog's slots and content, the list callbacks, the restart blocks; and the settings page's sniffer row that opens the dialog.
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import org.asterisk.zcc.ameta.R

/**
 * Version A's settings dialog (vl0.e): while visible, material3's AlertDialog with title, content
 * (scrolling) and the confirm and dismiss buttons; back or a tap outside calls onDismiss when
 * dismissible.
 */
@Composable
fun settingsDialog(
    visible: Boolean, onDismiss: na1, modifier: jk2?, dismissible: Boolean, title: String, dismissButton: d90, confirmButton: d90, content: d90,
) {
    if (!visible) return
    AlertDialog(
        onDismissRequest = { onDismiss.a() },
        confirmButton = { confirmButton.h(currentComposer, 0) },
        modifier = modifier ?: Modifier,
        dismissButton = { dismissButton.h(currentComposer, 0) },
        title = { Text(title) },
        text = { Column(Modifier.verticalScroll(rememberScrollState())) { content.h(currentComposer, 0) } },
        properties = DialogProperties(dismissOnBackPress = dismissible, dismissOnClickOutside = dismissible),
    )
}

/** A dialog's button (bs0, m64): label, a tap runs onClick. */
@Composable
fun dialogButton(label: String, onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(label) }
}

/** Version A's dialog slot lambdas over content (kind 4 the dismiss button, 5 the confirm button): they draw content. */
class a20(private val content: d90, private val kind: Int) : cb1 {
    override fun h(p1: Any?, p2: Any?): Any? = content.h(p1, 0)
}

/** Version A's dialog content lambda over content (kind 2, settingsSwitchRow's content): it draws content. */
class kn(private val content: d90, private val kind: Int) : cb1 {
    override fun h(p1: Any?, p2: Any?): Any? = content.h(p1, 0)
}

/** Version A's list change callback (kind 26, snifferListSection's): hands the new entries on to onChange. */
class ln(private val onChange: ya1, private val kind: Int) : ya1 {
    override fun k(p1: Any?): Any? {
        onChange.k(p1)
        return Unit
    }
}

/** Version A's entry check (kind 4, snifferListSection's ports): message when the entry is no port or port range, else null. */
class l64(private val kind: Int, private val message: String) : ya1 {
    override fun k(p1: Any?): Any? = if (SettingsChecks.snifferPort(p1.toString().trim()) == null) null else message
}

/**
 * The sniffer dialog's content (snifferConfigSection's): the enable, override destination, force
 * DNS mapping and parse pure IP switches; per protocol (HTTP, TLS, QUIC) its override mode and
 * ports (snifferListSection, ports checked with portError); the forced and skipped domains
 * (domainError) and skipped source and destination ranges (cidrError). Each change hands
 * settings with it to onSettingsChange (FilterStateUpdater picks the field).
 */
class cs0(
    private val onSettingsChange: ya1, private val settings: FilterState, private val portError: String, private val domainError: String,
    private val cidrError: String, private val overrideLabels: List<String>, private val visible: Boolean,
) : cb1 {
    private fun set(mode: Int) = ya1 { FilterStateUpdater(onSettingsChange, settings, mode.toByte()).invoke(it) }

    override fun h(p1: Any?, p2: Any?): Any? {
        val composer = p1 as wb1
        val switches = listOf(
            Triple(R.string.settings_sniffer_enable, settings.enableSniffer, 9),
            Triple(R.string.settings_sniffer_override_destination, settings.enableSnifferOverrideDestination, 10),
            Triple(R.string.settings_sniffer_force_dns_mapping, settings.snifferForceDnsMapping, 11),
            Triple(R.string.settings_sniffer_parse_pure_ip, settings.snifferParsePureIp, 12),
        )
        for ((title, checked, mode) in switches) {
            val icon = if (mode == 9) SettingsIcons.sniffer else SettingsIcons.toggle
            iconTextField(a22.t(title, composer), gh1(icon), null, checked, true, set(mode), composer, 0, 4)
        }
        // Name, list key, title, ports, their updater mode, override mode, its updater mode.
        val protocols = listOf(
            listOf("HTTP", "http", R.string.settings_sniffer_http_ports, settings.snifferHttpPorts, 2, settings.snifferHttpOverrideDestinationMode, 3),
            listOf("TLS", "tls", R.string.settings_sniffer_tls_ports, settings.snifferTlsPorts, 4, settings.snifferTlsOverrideDestinationMode, 5),
            listOf("QUIC", "quic", R.string.settings_sniffer_quic_ports, settings.snifferQuicPorts, 6, settings.snifferQuicOverrideDestinationMode, 7),
        )
        val overrideLabel = a22.t(R.string.settings_sniffer_override_destination, composer)
        protocols.forEachIndexed { index, p ->
            val ports = cb1 { c, _ ->
                val w = c as pa0
                snifferListSection(
                    visible, p[1] as String, a22.t(p[2] as Int, w), DnsListMapper.I(p[3] as List<*>), set(p[4] as Int), overrideLabel,
                    gh1(SettingsIcons.choice), p[5] as Int, overrideLabels, set(p[6] as Int), portError, w, 0,
                )
            }
            sectionHeader(p[0] as String, vl0.K(-1592475 + index, ports, composer), composer, 0)
        }
        val empty = a22.t(R.string.settings_sniffer_list_empty, composer)
        val domain = ya1 { if (SettingsChecks.domain(it as String) == null) null else domainError }
        val cidr = ya1 { if (SettingsChecks.snifferCidr(it as String) == null) null else cidrError }
        val lists = listOf(
            listOf("snifferForceDomain", R.string.settings_sniffer_force_domain, settings.snifferForceDomain, 0, domain),
            listOf("snifferSkipDomain", R.string.settings_sniffer_skip_domain, settings.snifferSkipDomain, 1, domain),
            listOf("snifferSkipSrcAddress", R.string.settings_sniffer_skip_src_address, settings.snifferSkipSrcAddress, 13, cidr),
            listOf("snifferSkipDstAddress", R.string.settings_sniffer_skip_dst_address, settings.snifferSkipDstAddress, 14, cidr),
        )
        for (l in lists) {
            SettingsListKt.renderSettingsList(
                "${l[0]}:$visible", a22.t(l[1] as Int, composer), DnsListMapper.I(l[2] as List<*>), set(l[3] as Int), empty, null, null,
                l[4] as ya1, null, null, composer, 0, 864,
            )
        }
        return Unit
    }
}

/** settingsSwitchRow's restart block: runs it again. */
class f42(
    private val visible: Boolean, private val enabled: Boolean, private val title: String, private val dismissButton: d90,
    private val confirmButton: d90, private val onDismiss: na1, private val content: d90, private val changed: Int,
) : cb1 {
    override fun h(p1: Any?, p2: Any?): Any? {
        settingsSwitchRow(visible, enabled, title, dismissButton, confirmButton, onDismiss, content, p1 as pa0, j12.D(changed or 1))
        return Unit
    }
}

/** snifferListSection's restart block: runs it again. */
class nh0(
    private val enabled: Boolean, private val key: String, private val label: String, private val entries: List<String>,
    private val onEntriesChange: ya1, private val overrideLabel: String, private val overrideIcon: gh1, private val overrideMode: Int,
    private val overrideOptions: List<String>, private val onOverrideModeChange: ya1, private val invalidMessage: String, private val changed: Int,
) : cb1 {
    override fun h(p1: Any?, p2: Any?): Any? {
        snifferListSection(
            enabled, key, label, entries, onEntriesChange, overrideLabel, overrideIcon, overrideMode, overrideOptions, onOverrideModeChange,
            invalidMessage, p1 as pa0, j12.D(changed or 1),
        )
        return Unit
    }
}

/** Version A's restart blocks by kind; kind 7 (the one built) runs snifferConfigSection again. */
class xn(
    private val visible: Boolean, private val settings: FilterState, private val onSettingsChange: ya1, private val onDismiss: na1,
    private val onSave: ya1, private val changed: Int, private val kind: Int,
) : cb1 {
    override fun h(p1: Any?, p2: Any?): Any? {
        snifferConfigSection(visible, settings, onSettingsChange, onDismiss, onSave, p1 as pa0, j12.D(changed or 1))
        return Unit
    }
}

/** Version A's restart blocks by kind; kind 4 (the one built) runs sectionHeader again. */
class cu(private val title: String, private val content: d90, private val changed: Int, private val kind: Int) : cb1 {
    override fun h(p1: Any?, p2: Any?): Any? {
        sectionHeader(title, content, p1 as pa0, j12.D(changed or 1))
        return Unit
    }
}

/** iconTextField's restart block: runs it again. */
class h42(
    private val title: String, private val icon: gh1, private val subtitle: String?, private val checked: Boolean, private val enabled: Boolean,
    private val onCheckedChange: ya1, private val changed: Int, private val defaults: Int,
) : cb1 {
    override fun h(p1: Any?, p2: Any?): Any? {
        iconTextField(title, icon, subtitle, checked, enabled, onCheckedChange, p1 as pa0, j12.D(changed or 1), defaults)
        return Unit
    }
}

/** iconSettingsRow's restart block: runs it again. */
class e42(
    private val title: String, private val icon: gh1, private val onClick: na1, private val enabled: Boolean, private val changed: Int,
    private val defaults: Int,
) : cb1 {
    override fun h(p1: Any?, p2: Any?): Any? {
        iconSettingsRow(j12.D(changed or 1), defaults, p1 as pa0, onClick, icon, title, enabled)
        return Unit
    }
}

/** iconListField's restart block: runs it again. */
class g42(
    private val title: String, private val icon: gh1, private val options: List<String>, private val selected: Int, private val onSelect: ya1,
    private val subtitle: String?, private val changed: Int,
) : cb1 {
    override fun h(p1: Any?, p2: Any?): Any? {
        iconListField(title, icon, options, selected, onSelect, subtitle, p1 as pa0, j12.D(changed or 1))
        return Unit
    }
}

/**
 * The settings page's sniffer row (version A's iconSettingsRow): it opens version A's sniffer
 * dialog (snifferConfigSection) over the page's sniffer settings as a FilterState; Save stores
 * each setting the dialog changed through update (the page's SettingsDrafts.apply), Cancel drops
 * the changes.
 */
@Composable
fun SnifferSettingsRow(state: AppState, update: (String, Any?) -> Unit) {
    val stored = { SettingsPreferences.build(FilterState::class.java) { SettingsPreferences.get(state, it.name) } as FilterState }
    var open by remember { mutableStateOf(false) }
    var draft by remember { mutableStateOf(stored()) }
    val composer = wb1.of(currentComposer)
    val onClick = na1 {
        draft = stored()
        open = true
        Unit
    }
    iconSettingsRow(0, 0, composer, onClick, gh1(SettingsIcons.sniffer), stringResource(R.string.settings_sniffer), true)
    val onSave = ya1 { saved ->
        for (field in FilterState::class.java.fields) {
            val value = field.get(saved)
            if (value != SettingsPreferences.get(state, field.name)) update(field.name, value)
        }
        open = false
        Unit
    }
    snifferConfigSection(open, draft, ya1 { draft = it as FilterState; Unit }, na1 { open = false; Unit }, onSave, composer, 0)
}
