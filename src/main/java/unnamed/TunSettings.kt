// Version A's TUN settings dialog (TunSettingsContent, moved from AppUiUtils.kt): the stack, MTU, VPN DNS and address ranges, each checked, with Cancel and Save; below it settingsSwitchRow over composable slots and the two buttons it draws.
package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import org.asterisk.zcc.ameta.R

@Composable
fun TunSettingsContent(
    enabled: Boolean,
    items: List<Any>,
    index: Int,
    mtu: String,
    dns: String,
    ipv4Cidr: String,
    ipv6Cidr: String,
    darkMode: Boolean,
    dnsEnabled: Boolean,
    onStackChange: StreamAction,
    onMtuChange: StreamAction,
    onDnsChange: StreamAction,
    onIpv4Change: StreamAction,
    onIpv6Change: StreamAction,
    onDismiss: na1,
    onSave: fb1
) {
    // 1280 is the minimum MTU IPv6 requires, and 65535 is the largest 16-bit length.
    val mtuError: String? = if (FormatUtils.parseIntInRange(mtu, IntRange(1280, 65535)) != null) {
        null
    } else {
        stringResource(R.string.settings_tun_mtu_invalid)
    }

    // The DNS server must be a plain IPv4 address
    val dnsError: String? = if (dnsEnabled) {
        val trimmedDns = dns.trim()
        // IPv6 literals are rejected here even when they are valid addresses, because a colon
        // fails the check.
        if (!trimmedDns.contains(".") || trimmedDns.contains(":") || !SettingsChecks.isIpv4(trimmedDns)) {
            stringResource(R.string.settings_tun_dns_invalid)
        } else {
            null
        }
    } else {
        null
    }

    // A CIDR must contain a dot and no colon to count as IPv4.
    val ipv4Error: String? = if (ipv4Cidr.contains(".") && !ipv4Cidr.contains(":") && SettingsChecks.isCidr(ipv4Cidr)) {
        null
    } else {
        stringResource(R.string.settings_tun_ipv4_cidr_invalid)
    }

    // Any CIDR without a colon is reported as an invalid IPv6 range.
    val ipv6Error: String? = if (ipv6Cidr.contains(":") && SettingsChecks.isCidr(ipv6Cidr)) {
        null
    } else {
        stringResource(R.string.settings_tun_ipv6_cidr_invalid)
    }
    val errors = listOf(mtuError, dnsError, ipv4Error, ipv6Error)
    // Save is allowed only when all four checks pass. DNS contributes no error while it is
    // disabled.
    val allValid = errors.all { it == null }
    settingsSwitchRow(
        enabled,
        false,
        stringResource(R.string.settings_tun),
        { DialogDismissButton(onDismiss) },
        { DialogConfirmButton(allValid, onSave, index, items, mtu, dns, ipv4Cidr, ipv6Cidr) },
        onDismiss,
        { paddingValues ->
            SettingsItemsContent(
                enabled,
                darkMode,
                items,
                index,
                onStackChange,
                mtu,
                onMtuChange,
                mtuError,
                dnsEnabled,
                dns,
                onDnsChange,
                dnsError,
                ipv4Cidr,
                onIpv4Change,
                ipv4Error,
                ipv6Cidr,
                onIpv6Change,
                ipv6Error,
            ).invoke(GroupComposer.of(currentComposer), 0)
        },
    )
}

/** settingsSwitchRow (version A's settings dialog) over composable slots: Cancel, Save and the content (given no padding). */
@Composable
fun settingsSwitchRow(
    visible: Boolean, enabled: Boolean, title: String, dismissButton: @Composable () -> Unit, confirmButton: @Composable () -> Unit, onDismiss: na1,
    content: @Composable (Any?) -> Unit,
) {
    val body: @Composable () -> Unit = { content(null) }
    settingsSwitchRow(visible, enabled, title, d90(dismissButton), d90(confirmButton), onDismiss, d90(body), wb1.of(currentComposer), 0)
}

/** The dialog's Cancel button (bs0 kind 21): a tap runs onDismiss. */
@Composable
fun DialogDismissButton(onDismiss: na1) {
    bs0(onDismiss, 21, 0).h(wb1.of(currentComposer), 0)
}

/**
 * The TUN dialog's Save button, enabled while every check passes: a tap hands onSave the picked
 * stack (index into items, the stack options) and the MTU, VPN DNS, IPv4 and IPv6 range texts.
 */
@Composable
fun DialogConfirmButton(enabled: Boolean, onSave: fb1, index: Int, items: List<Any>, mtu: String, dns: String, ipv4Cidr: String, ipv6Cidr: String) {
    TextButton(enabled = enabled && index in items.indices, onClick = { onSave.invoke(index, mtu, dns, ipv4Cidr, ipv6Cidr) }) {
        Text(stringResource(R.string.settings_save))
    }
}
