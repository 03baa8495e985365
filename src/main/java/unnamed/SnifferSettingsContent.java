/*
 * Fills a settings column with five rows for DNS, sniffer, geodata mode, geodata loader and log
 * level. When hijackMode is set, the rows show values from hijackResult, falling back to
 * defaultText for missing values and to fallbackSource's text, then an empty string, for missing
 * details; only the DNS row stays a toggle. Otherwise the rows are interactive: two rows with
 * actions, a toggle and two selection pickers. When composer.T returns false, W is called and no
 * row is emitted.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;

import java.util.List;

import kotlin.Unit;

import org.asterisk.zcc.ameta.R;

public final class SnifferSettingsContent implements db1 {

    public final boolean hijackMode;

    public final NoArgAction dnsServer;
    public final NoArgAction snifferServer;
    public final String snifferTitle;
    public final boolean geodataMode;
    public final ya1 geodataModeAction;
    public final int geodataLevel;
    public final List geodataLoaders;
    public final ya1 geodataLoadersAction;
    public final int logLevel;
    public final ya1 logLevelAction;

    /**
     * May be null, in which case the read-only rows fall back to defaultText and fallbackSource.
     */
    public final ManagedSettings hijackResult;
    public final OverrideConfig fallbackSource;
    public final boolean snifferEnabled;
    public final ya1 hijackAction;
    public final String defaultText;
    public final String dnsText;

    public SnifferSettingsContent(boolean z, NoArgAction noArgAction, NoArgAction noArgAction2, String str, boolean z2, ya1 streamAction, int i, List list, ya1 streamAction2, int i2, ya1 streamAction3, ManagedSettings yamlValue, OverrideConfig overrideConfig, boolean z3, ya1 streamAction4, String str2, String str3) {
        this.hijackMode = z;
        this.dnsServer = noArgAction;
        this.snifferServer = noArgAction2;
        this.snifferTitle = str;
        this.geodataMode = z2;
        this.geodataModeAction = streamAction;
        this.geodataLevel = i;
        this.geodataLoaders = list;
        this.geodataLoadersAction = streamAction2;
        this.logLevel = i2;
        this.logLevelAction = streamAction3;
        this.hijackResult = yamlValue;
        this.fallbackSource = overrideConfig;
        this.snifferEnabled = z3;
        this.hijackAction = streamAction4;
        this.defaultText = str2;
        this.dnsText = str3;
    }

    @Override // unnamed.db1
    public final Object g(Object obj, Object obj2, Object obj3) {
        ((ColumnScope) obj).getClass();
        int changedFlags = (Integer) obj3;
        wb1 composer = (wb1) obj2;
        if (composer.T(changedFlags & 1, (changedFlags & 17) != 16)) {
            if (this.hijackMode) {
                // Each branch's c0 call is closed by the r(false) at its end.
                composer.c0(953186793);
                String stringRes = a22.t(R.string.settings_dns, composer);
                gh1 dataHolder = Icons.x;
                ManagedSettings yamlValue = this.hijackResult;
                OverrideConfig overrideConfig = this.fallbackSource;
                String strY;
                // The DNS summary is the prefix joined by HashKt.y with dns.detail; without
                // hijackResult it becomes fallbackSource's text, or empty when that is null.
                if (yamlValue != null) {
                    strY = HashKt.y("DNS hijack · ", yamlValue.dns.detail);
                } else {
                    strY = overrideConfig.a();
                    if (strY == null) {
                        strY = "";
                    }
                }
                // In this mode the DNS toggle shows snifferEnabled and is given hijackAction, not
                // the dnsServer action.
                SettingsComponents.ToggleItem(stringRes, this.snifferEnabled, this.hijackAction, strY, dataHolder, composer, 0);
                String stringRes2 = a22.t(R.string.settings_sniffer, composer);
                Boolean bool = yamlValue != null ? (Boolean) yamlValue.sniffer.value : null;
                // A stored Boolean is shown as its text, e.g. FALSE becomes false; a missing one
                // shows defaultText.
                String string = bool != null ? String.valueOf(bool.booleanValue()) : this.defaultText;
                String str = yamlValue != null ? yamlValue.sniffer.detail : null;
                if (str == null) {
                    str = overrideConfig.a();
                    if (str == null) {
                        str = "";
                    }
                }
                SettingsComponents.PreferenceItem(stringRes2, string, this.dnsText, null, Icons.r0, str, composer, 0, 8);
                String stringRes3 = a22.t(R.string.settings_geodata_mode, composer);
                Boolean bool2 = yamlValue != null ? (Boolean) yamlValue.geodataMode.value : null;
                String string3 = bool2 != null ? String.valueOf(bool2.booleanValue()) : this.defaultText;
                String str2 = yamlValue != null ? yamlValue.geodataMode.detail : null;
                if (str2 == null) {
                    str2 = overrideConfig.a();
                    if (str2 == null) {
                        str2 = "";
                    }
                }
                SettingsComponents.PreferenceItem(stringRes3, string3, this.dnsText, null, Icons.b0, str2, composer, 0, 8);
                String stringRes4 = a22.t(R.string.settings_geodata_loader, composer);
                // Loader and log level values are Strings used directly, with defaultText when
                // absent.
                String str3 = yamlValue != null ? (String) yamlValue.geodataLoader.value : null;
                if (str3 == null) {
                    str3 = this.defaultText;
                }
                String str4 = yamlValue != null ? yamlValue.geodataLoader.detail : null;
                if (str4 == null) {
                    str4 = overrideConfig.a();
                    if (str4 == null) {
                        str4 = "";
                    }
                }
                SettingsComponents.PreferenceItem(stringRes4, str3, this.dnsText, null, Icons.o0, str4, composer, 0, 8);
                String stringRes5 = a22.t(R.string.settings_log_level, composer);
                String str5 = yamlValue != null ? (String) yamlValue.logLevel.value : null;
                if (str5 == null) {
                    str5 = this.defaultText;
                }
                String str6 = yamlValue != null ? yamlValue.logLevel.detail : null;
                if (str6 == null) {
                    // The detail uses the same fallback chain as the rows above.
                    String strA3 = overrideConfig.a();
                    str6 = strA3 == null ? "" : strA3;
                }
                SettingsComponents.PreferenceItem(stringRes5, str5, this.dnsText, null, Icons.g, str6, composer, 0, 8);
                composer.r(false);
            } else {
                composer.c0(951522496);
                // Here the DNS and sniffer rows are given dnsServer and snifferServer as actions,
                // and the sniffer row's summary is snifferTitle.
                SettingsComponents.SettingsItem(a22.t(R.string.settings_dns, composer), this.dnsServer, a22.t(R.string.settings_dns_summary, composer), Icons.x, composer, 0, 0);
                SettingsComponents.SettingsItem(a22.t(R.string.settings_sniffer, composer), this.snifferServer, this.snifferTitle, Icons.r0, composer, 0, 0);
                // The geodata mode toggle uses geodataMode and geodataModeAction, with its own
                // summary string.
                SettingsComponents.ToggleItem(a22.t(R.string.settings_geodata_mode, composer), this.geodataMode, this.geodataModeAction, a22.t(R.string.settings_geodata_mode_summary, composer), Icons.b0, composer, 0);
                String loaderTitle = a22.t(R.string.settings_geodata_loader, composer);
                String loaderSummary = a22.t(R.string.settings_geodata_loader_summary, composer);
                // The selected index is geodataLevel, at most the loader list's last index (d02.s
                // with kp4.u of the same list).
                SettingsComponents.SelectionPicker(loaderTitle, this.geodataLoaders, d02.s(this.geodataLevel, kp4.u(this.geodataLoaders)), this.geodataLoadersAction, loaderSummary, Icons.o0, composer, 0, 0);
                // The log level picker uses the fixed LogLevels list, passes logLevel as given,
                // shows no summary, and passes 16 where the loader picker passes 0.
                SettingsComponents.SelectionPicker(a22.t(R.string.settings_log_level, composer), SettingsComponents.LogLevels, this.logLevel, this.logLevelAction, null, Icons.g, composer, 0, 16);
                composer.r(false);
            }
        } else {
            composer.W();
        }
        return Unit.INSTANCE;
    }
}
