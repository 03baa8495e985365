/*
 * Compose content for the VPN service settings section, with mode choosing between two renderings.
 * A non-zero mode emits a layout node holding a section title and a SectionCard, and the card's
 * content is a copy of this object with mode 0. Mode 0 draws the rows inside the card. These are
 * switches for start on boot, traffic stats, private address bypass, the appended HTTP proxy (API
 * 29 and up only) and hev tun, an auto-connect selection row and a TUN action row. Each row gets
 * its value and its dx1 straight from the final fields, and the page holds no other state.
 */
package unnamed;

import android.os.Build;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.graphics.vector.ImageVector;

import org.asterisk.zcc.ameta.R;

public final class VpnSettingsPage implements ix1 {
    /**
     * 0 draws the card rows; any other value draws the title and the card wrapper around them.
     */
    public final byte mode;
    public final boolean startOnBoot;
    public final dx1 onStartOnBootChange;
    public final String appName;
    public final sw1 autoConnectState;
    public final boolean trafficStatsEnabled;
    public final dx1 onTrafficStatsChange;
    public final boolean bypassPrivateAddresses;
    public final dx1 onBypassPrivateChange;
    public final boolean appendHttpProxy;
    public final dx1 onAppendHttpProxyChange;
    public final boolean hevTunEnabled;
    public final dx1 onHevTunChange;
    public final sw1 tunState;
    public final String tunName;

    public VpnSettingsPage(boolean startOnBoot, dx1 onStartOnBootChange, String appName, sw1 autoConnectState, boolean trafficStatsEnabled, dx1 onTrafficStatsChange, boolean bypassPrivateAddresses, dx1 onBypassPrivateChange, boolean appendHttpProxy, dx1 onAppendHttpProxyChange, boolean hevTunEnabled, dx1 onHevTunChange, sw1 tunState, String tunName, byte mode) {
        this.mode = mode;
        this.startOnBoot = startOnBoot;
        this.onStartOnBootChange = onStartOnBootChange;
        this.appName = appName;
        this.autoConnectState = autoConnectState;
        this.trafficStatsEnabled = trafficStatsEnabled;
        this.onTrafficStatsChange = onTrafficStatsChange;
        this.bypassPrivateAddresses = bypassPrivateAddresses;
        this.onBypassPrivateChange = onBypassPrivateChange;
        this.appendHttpProxy = appendHttpProxy;
        this.onAppendHttpProxyChange = onAppendHttpProxyChange;
        this.hevTunEnabled = hevTunEnabled;
        this.onHevTunChange = onHevTunChange;
        this.tunState = tunState;
        this.tunName = tunName;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) scope;
                rm0 composer = (rm0) composerArg;
                int intValue = (Integer) changedArg;
                columnScope.getClass();
                // hasChanges is false only when the 0x11 bits of the changed mask equal exactly
                // 16: for 16 it is false, for 0 or 17 it is true. When U returns false, no rows
                // are emitted and X is called instead.
                boolean hasChanges = (intValue & 0x11) != 16;
                by1 composerImpl = (by1) composer;
                if (composerImpl.U(intValue & 1, hasChanges)) {
                    String startOnBootTitle = fj3.y(R.string.settings_start_on_boot, composerImpl);
                    ImageVector icon = SettingsIcons.startOnBoot;
                    String autoConnectSummary = fj3.y(R.string.settings_auto_connect_summary, composerImpl);
                    MaskColor color = MaskColor.MaskPink;
                    SettingsWidgets.SwitchRow(startOnBootTitle, this.startOnBoot, this.onStartOnBootChange, autoConnectSummary, icon, color, composerImpl, 196608);
                    // Selection row bound to appName and autoConnectState.
                    SelectionRows.SelectionRow(this.appName, this.autoConnectState, composerImpl, 0);
                    String trafficStatsTitle = fj3.y(R.string.settings_traffic_stats_notification, composerImpl);
                    ImageVector icon2 = SettingsIcons.trafficStats;
                    String trafficStatsSummary = fj3.y(R.string.settings_traffic_stats_notification_summary, composerImpl);
                    SettingsWidgets.SwitchRow(trafficStatsTitle, this.trafficStatsEnabled, this.onTrafficStatsChange, trafficStatsSummary, icon2, color, composerImpl, 196608);
                    String bypassTitle = fj3.y(R.string.settings_vpn_bypass_private_addresses, composerImpl);
                    String bypassSummary = fj3.y(R.string.settings_vpn_bypass_private_addresses_summary, composerImpl);
                    ImageVector icon3 = SettingsIcons.bypassPrivateAddresses;
                    MaskColor color2 = MaskColor.MaskGreen;
                    SettingsWidgets.SwitchRow(bypassTitle, this.bypassPrivateAddresses, this.onBypassPrivateChange, bypassSummary, icon3, color2, composerImpl, 196608);
                    // The HTTP proxy switch appears only on API 29 and up. Each branch opens its
                    // own keyed group with d0 and closes it with r(false), so both paths leave the
                    // group nesting balanced.
                    if (Build.VERSION.SDK_INT >= 29) {
                        composerImpl.d0(-241895432);
                        String httpProxyTitle = fj3.y(R.string.settings_vpn_append_http_proxy, composerImpl);
                        MaskColor color3 = MaskColor.MaskOrange;
                        ImageVector icon4 = SettingsIcons.appendHttpProxy;
                        String httpProxySummary = fj3.y(R.string.settings_vpn_append_http_proxy_summary, composerImpl);
                        SettingsWidgets.SwitchRow(httpProxyTitle, this.appendHttpProxy, this.onAppendHttpProxyChange, httpProxySummary, icon4, color3, composerImpl, 196608);
                        composerImpl.r(false);
                    } else {
                        composerImpl.d0(-241425906);
                        composerImpl.r(false);
                    }
                    String hevTunTitle = fj3.y(R.string.settings_vpn_hev_tun, composerImpl);
                    MaskColor color4 = MaskColor.MaskYellow;
                    ImageVector icon5 = SettingsIcons.hevTun;
                    String hevTunSummary = fj3.y(R.string.settings_vpn_hev_tun_summary, composerImpl);
                    SettingsWidgets.SwitchRow(hevTunTitle, this.hevTunEnabled, this.onHevTunChange, hevTunSummary, icon5, color4, composerImpl, 196608);
                    String tunTitle = fj3.y(R.string.settings_tun, composerImpl);
                    MaskColor color5 = MaskColor.MaskBlueVariant;
                    ImageVector icon6 = SettingsIcons.tun;
                    // TUN is shown as an action row carrying tunState and tunName rather than as a
                    // switch.
                    SettingsWidgets.ActionRow(tunTitle, this.tunState, this.tunName, icon6, false, color5, null, composerImpl, 196608, 80);
                } else {
                    composerImpl.X();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // The scope is only null-checked in this branch; nothing else reads it.
                Object scopeArg = scope;
                rm0 composer = (rm0) composerArg;
                int intValue2 = (Integer) changedArg;
                scopeArg.getClass();
                boolean hasChanges = (intValue2 & 0x11) != 16;
                by1 composerImpl = (by1) composer;
                if (composerImpl.U(intValue2 & 1, hasChanges)) {
                    // Column layout node holding the section title and the settings card
                    dj0 measurePolicy = cj0.a(as4.c_2, c.x, composerImpl, 0);
                    int compoundKeyHash = Long.hashCode(composerImpl.U);
                    r44 localMap = composerImpl.m();
                    dj3 modifier = r02.H(composerImpl, aj3.g);
                    fm0.c_2.getClass();
                    // Between g0 and r(true), the node gets either l(ih2.Z) or p0 depending on T.
                    // The ng3.x calls then store the measure policy, local map, key hash and
                    // modifier in it.
                    composerImpl.g0();
                    if (composerImpl.T) {
                        composerImpl.l(ih2.Z);
                    } else {
                        composerImpl.p0();
                    }
                    ng3.x(composerImpl, c.P, measurePolicy);
                    ng3.x(composerImpl, c.O, localMap);
                    ng3.x(composerImpl, c.Q, Integer.valueOf(compoundKeyHash));
                    ng3.t(composerImpl);
                    ng3.x(composerImpl, c.N, modifier);
                    SettingsWidgets.SectionTitle(fj3.y(R.string.settings_proxy_vpn_service, composerImpl), composerImpl, 0);
                    // Rebuilds this page with mode 0, so the card body, wrapped by cd5.R under a
                    // fixed key, draws the rows with the same values and callbacks.
                    VpnSettingsPage vpnSettingsPage = new VpnSettingsPage(this.startOnBoot, this.onStartOnBootChange, this.appName, this.autoConnectState, this.trafficStatsEnabled, this.onTrafficStatsChange, this.bypassPrivateAddresses, this.onBypassPrivateChange, this.appendHttpProxy, this.onAppendHttpProxyChange, this.hevTunEnabled, this.onHevTunChange, this.tunState, this.tunName, (byte) 0);
                    SettingsWidgets.SectionCard(null, 0.0F, cd5.R(-826246220, vpnSettingsPage, composerImpl), composerImpl, 384, 3);
                    // Closes the node opened by g0, after its title and card children.
                    composerImpl.r(true);
                } else {
                    composerImpl.X();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
