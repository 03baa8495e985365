/*
 * Emits the rows of a network settings screen through SettingsWidgets in a fixed order: resource
 * management, DNS and sniffer, app list, connection test, an optional auto switch, then other and
 * log level. The hijackMode flag decides which form several rows take. When it is false they are
 * navigation or choice rows driven by the stored providers and summaries. When it is true they are
 * read-only value rows filled from hijackResult. In that mode each value falls back to
 * unknownText, and each detail falls back to fallbackProvider.fallbackText() and then to an empty
 * string.
 */
package unnamed;

import java.util.List;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.text.StringsKt;

import org.asterisk.zcc.ameta.R;

public final class NetworkSettingsContent implements ix1 {
    /**
     * Supplies fallbackText() whenever hijackResult or one of its detail strings is absent.
     */
    public final OverrideConfig fallbackProvider;
    public final boolean dnsHijack;
    public final String dnsSummary;
    public final int logLevel;
    public final FloatProvider dnsState;
    /**
     * Nullable; when it is null the auto switch row is left out.
     */
    public final FloatProvider autoSwitchState;
    /**
     * Read only in hijack mode and may be null. In that case the value rows show unknownText and
     * the detail texts come from fallbackProvider.
     */
    public final ManagedSettings hijackResult;
    public final String unknownText;
    public final dx1 dnsHijackLabel;
    public final String snifferSummary;
    public final FloatProvider appManagementState;
    public final FloatProvider connectionTestState;
    public final FloatProvider otherState;
    public final FloatProvider managementState;
    public final boolean hijackMode;
    public final dx1 logLevelLabel;
    public final FloatProvider snifferState;

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        ColumnScope arg = (ColumnScope) obj;
        rm0 context = (rm0) obj2;
        int changed = (Integer) obj3;
        arg.getClass();
        // Example: changed = 16 gives shouldRun false and forceBit 0, while changed = 17 or 0
        // gives shouldRun true. Both are passed to composer.U, and when it returns false no rows
        // are emitted and composer.X() runs instead.
        boolean shouldRun = (changed & 17) != 16;
        int forceBit = changed & 1;
        by1 composer = (by1) context;
        if (composer.U(forceBit, shouldRun)) {
            String text = fj3.y(R.string.settings_resource_management, composer);
            MaskColor mask = MaskColor.MaskOrange;
            ImageVector icon = SettingsIcons.resourceManagement;
            String summary = fj3.y(R.string.settings_resource_management_summary, composer);
            SettingsWidgets.ActionRow(text, this.managementState, summary, icon, false, mask, null, composer, 196608, 80);
            boolean hijackMode = this.hijackMode;
            ManagedSettings hijackResult = this.hijackResult;
            OverrideConfig fallbackProvider = this.fallbackProvider;
            String unknownText = this.unknownText;
            MaskColor mask3;
            if (!hijackMode) {
                // Each conditional branch calls d0 with its own constant and ends with r(false),
                // so both sides of every choice make the same pair of calls.
                composer.d0(-1289600803);
                String text2 = fj3.y(R.string.settings_dns, composer);
                MaskColor mask2 = MaskColor.MaskBlueVariant;
                ImageVector dnsIcon = SettingsIcons.dns;
                // Only the DNS navigation row gets extra summary lines, taken from StringsKt.lines
                // over the settings_dns_summary text.
                List summaryLines = StringsKt.lines(fj3.y(R.string.settings_dns_summary, composer));
                SettingsWidgets.ActionRow(text2, this.dnsState, this.dnsSummary, dnsIcon, false, mask2, summaryLines, composer, 196608, 16);
                String text3 = fj3.y(R.string.settings_sniffer, composer);
                // mask3 is set to MaskGreen in both hijackMode branches and reused later by the
                // auto switch row, so that row is always green.
                mask3 = MaskColor.MaskGreen;
                ImageVector snifferIcon = SettingsIcons.sniffer;
                SettingsWidgets.ActionRow(text3, this.snifferState, this.snifferSummary, snifferIcon, false, mask3, null, composer, 196608, 80);
                composer.r(false);
            } else {
                composer.d0(-1288877759);
                String text4 = fj3.y(R.string.settings_dns, composer);
                MaskColor mask4 = MaskColor.MaskBlueVariant;
                ImageVector dnsIcon2 = SettingsIcons.dns;
                String dnsValue;
                if (hijackResult != null && hijackResult.dns.detail != null) {
                    // With a hijack result and its DNS detail, the DNS text is the fixed prefix
                    // joined with the DNS detail through Intrinsics.stringPlus. Without either, it is
                    // the fallback text or an empty string.
                    dnsValue = kotlin.jvm.internal.Intrinsics.stringPlus("DNS hijack \u00b7 ", hijackResult.dns.detail);
                } else {
                    dnsValue = fallbackProvider.fallbackText();
                    if (dnsValue == null) {
                        dnsValue = "";
                    }
                }
                // In hijack mode the DNS row becomes a switch bound to dnsHijack and
                // dnsHijackLabel instead of navigating through dnsState.
                SettingsWidgets.SwitchRow(text4, this.dnsHijack, this.dnsHijackLabel, dnsValue, dnsIcon2, mask4, composer, 196608);
                String text5 = fj3.y(R.string.settings_sniffer, composer);
                mask3 = MaskColor.MaskGreen;
                Boolean snifferEnabled;
                String snifferValue;
                // The sniffer value is its Boolean written as "true" or "false"; a missing result
                // or a null value shows unknownText instead.
                if (hijackResult == null || (snifferEnabled = (Boolean) hijackResult.sniffer.value) == null || (snifferValue = String.valueOf(snifferEnabled.booleanValue())) == null) {
                    snifferValue = unknownText;
                }
                String snifferExtra;
                // Example: with hijackResult null and fallbackText() returning null, the row shows
                // unknownText as its value and an empty string as its extra text.
                if (hijackResult == null || (snifferExtra = hijackResult.sniffer.detail) == null) {
                    snifferExtra = fallbackProvider.fallbackText();
                    if (snifferExtra == null) {
                        snifferExtra = "";
                    }
                }
                SettingsWidgets.ValueRow(text5, snifferValue, null, null, SettingsIcons.sniffer, snifferExtra, mask3, composer, 1572864, 12);
                // The geodata mode and loader rows exist only in hijack mode and use the same
                // fallbacks as the sniffer row. The loader value is read as a String rather than a
                // Boolean.
                String text6 = fj3.y(R.string.settings_geodata_mode, composer);
                MaskColor mask6 = MaskColor.MaskBlue;
                Boolean geodataEnabled;
                String geodataModeValue;
                if (hijackResult == null || (geodataEnabled = (Boolean) hijackResult.geodataMode.value) == null || (geodataModeValue = String.valueOf(geodataEnabled.booleanValue())) == null) {
                    geodataModeValue = unknownText;
                }
                String geodataModeExtra;
                if (hijackResult == null || (geodataModeExtra = hijackResult.geodataMode.detail) == null) {
                    geodataModeExtra = fallbackProvider.fallbackText();
                    if (geodataModeExtra == null) {
                        geodataModeExtra = "";
                    }
                }
                SettingsWidgets.ValueRow(text6, geodataModeValue, null, null, SettingsIcons.geodataMode, geodataModeExtra, mask6, composer, 1572864, 12);
                String text7 = fj3.y(R.string.settings_geodata_loader, composer);
                MaskColor mask7 = MaskColor.MaskGrey;
                String geodataLoaderVal;
                if (hijackResult == null || (geodataLoaderVal = (String) hijackResult.geodataLoader.value) == null) {
                    geodataLoaderVal = unknownText;
                }
                String geodataLoaderExtra;
                if (hijackResult == null || (geodataLoaderExtra = hijackResult.geodataLoader.detail) == null) {
                    geodataLoaderExtra = fallbackProvider.fallbackText();
                    if (geodataLoaderExtra == null) {
                        geodataLoaderExtra = "";
                    }
                }
                SettingsWidgets.ValueRow(text7, geodataLoaderVal, null, null, SettingsIcons.geodataLoader, geodataLoaderExtra, mask7, composer, 1572864, 12);
                composer.r(false);
            }
            String text8 = fj3.y(R.string.proxy_app_list_title, composer);
            MaskColor mask8 = MaskColor.MaskPurple;
            ImageVector appsIcon = SettingsIcons.apps;
            String summary3 = fj3.y(R.string.settings_app_management_summary, composer);
            SettingsWidgets.ActionRow(text8, this.appManagementState, summary3, appsIcon, false, mask8, null, composer, 196608, 80);
            String text9 = fj3.y(R.string.connection_test_settings_title, composer);
            ImageVector connectionIcon = SettingsIcons.connectionTest;
            String summary4 = fj3.y(R.string.connection_test_settings_summary, composer);
            MaskColor mask9 = MaskColor.MaskBlue;
            SettingsWidgets.ActionRow(text9, this.connectionTestState, summary4, connectionIcon, false, mask9, null, composer, 196608, 80);
            FloatProvider switchState = this.autoSwitchState;
            // With no autoSwitchState, the else branch makes only the d0 and r(false) calls, which
            // keeps the pairing without emitting a row.
            if (switchState != null) {
                composer.d0(-1286677224);
                SettingsWidgets.ActionRow(fj3.y(R.string.settings_auto_switch, composer), switchState, fj3.y(R.string.settings_auto_switch_summary, composer),
                        SettingsIcons.autoSwitch, false, mask3, null, composer, 196608, 80);
                composer.r(false);
            } else {
                composer.d0(-1286363628);
                composer.r(false);
            }
            if (!hijackMode) {
                composer.d0(-1286315981);
                String text11 = fj3.y(R.string.settings_other, composer);
                MaskColor mask10 = MaskColor.MaskGrey;
                ImageVector otherIcon = SettingsIcons.other;
                String summary6 = fj3.y(R.string.settings_other_summary, composer);
                SettingsWidgets.ActionRow(text11, this.otherState, summary6, otherIcon, false, mask10, null, composer, 196608, 80);
                String text12 = fj3.y(R.string.settings_log_level, composer);
                MaskColor mask11 = MaskColor.MaskRed;
                ImageVector logIcon = SettingsIcons.logLevel;
                // Outside hijack mode the log level is a choice row over
                // SettingsComponents.LogLevels, passed logLevel and logLevelLabel.
                SettingsWidgets.ChoiceRow(text12, SettingsComponents.LogLevels, this.logLevel, this.logLevelLabel, null, logIcon, mask11, composer, 1572864);
                composer.r(false);
            } else {
                composer.d0(-1285607910);
                String text13 = fj3.y(R.string.settings_log_level, composer);
                MaskColor mask12 = MaskColor.MaskRed;
                String logLevelValue;
                // In hijack mode the log level is shown read-only from hijackResult.logLevel, with
                // the same value and detail fallbacks as the other value rows.
                if (hijackResult == null || (logLevelValue = (String) hijackResult.logLevel.value) == null) {
                    logLevelValue = unknownText;
                }
                String logLevelExtra;
                if (hijackResult == null || (logLevelExtra = hijackResult.logLevel.detail) == null) {
                    logLevelExtra = fallbackProvider.fallbackText();
                    if (logLevelExtra == null) {
                        logLevelExtra = "";
                    }
                }
                SettingsWidgets.ValueRow(text13, logLevelValue, null, null, SettingsIcons.logLevel, logLevelExtra, mask12, composer, 1572864, 12);
                composer.r(false);
            }
        } else {
            composer.X();
        }
        // a96.a is returned whether or not any rows were emitted.
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Only stores its arguments without checks. The null tests in d allow hijackResult and
     * autoSwitchState to be null.
     */
    public NetworkSettingsContent(FloatProvider managementState, boolean hijackMode, FloatProvider dnsState, String dnsSummary, FloatProvider snifferState, String snifferSummary, ManagedSettings hijackResult, OverrideConfig fallbackProvider, boolean dnsHijack, dx1 dnsHijackLabel, String unknownText, FloatProvider appManagementState, FloatProvider connectionTestState, FloatProvider autoSwitchState, FloatProvider otherState, int logLevel, dx1 logLevelLabel) {
        this.managementState = managementState;
        this.hijackMode = hijackMode;
        this.dnsState = dnsState;
        this.dnsSummary = dnsSummary;
        this.snifferState = snifferState;
        this.snifferSummary = snifferSummary;
        this.hijackResult = hijackResult;
        this.fallbackProvider = fallbackProvider;
        this.dnsHijack = dnsHijack;
        this.dnsHijackLabel = dnsHijackLabel;
        this.unknownText = unknownText;
        this.appManagementState = appManagementState;
        this.connectionTestState = connectionTestState;
        this.autoSwitchState = autoSwitchState;
        this.otherState = otherState;
        this.logLevel = logLevel;
        this.logLevelLabel = logLevelLabel;
    }
}
