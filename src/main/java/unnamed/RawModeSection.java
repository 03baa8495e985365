package unnamed;

import java.util.Locale;

import kotlin.Unit;

import org.asterisk.zcc.ameta.R;

/**
 * Draws the raw-mode section of the configuration screen, or redraws it on restart. Every input is
 * captured at construction and never reassigned.
 */
public final class RawModeSection implements TwoArgAction {
    // Selects the body run by invoke: 0 draws the section, 1 restarts it.
    public final int label;
    public final boolean enabled;
    public final RawModeStatus status;
    public final YamlValue config;
    public final int runMode;
    public final StreamAction onChanged;

    public RawModeSection(boolean enabled, RawModeStatus status, YamlValue config, int runMode, StreamAction onChanged) {
        this.label = 0;
        this.enabled = enabled;
        this.status = status;
        this.config = config;
        this.runMode = runMode;
        this.onChanged = onChanged;
    }

    /**
     * Takes the same fields as the first constructor. The trailing int is ignored and only selects
     * label 1, the restart body.
     */
    public RawModeSection(boolean enabled, RawModeStatus status, YamlValue config, int runMode, StreamAction onChanged, int i) {
        this.label = 1;
        this.enabled = enabled;
        this.status = status;
        this.config = config;
        this.runMode = runMode;
        this.onChanged = onChanged;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.label) {
            case 0: {
                int flags = (Integer) flagsArg;
                // Flags whose low two bits equal 2 count as unchanged: flags 2 gives false, while
                // flags 0 or 3 give true.
                boolean changed = (flags & 3) != 2;
                NodeComposer composer = (NodeComposer) ((ComposerScope) composerArg);
                if (composer.shouldExecute(flags & 1, changed)) {
                    ColorSchemeValues shape = ColorSchemeValues.EMPTY;
                    UiModifier modifier = PaddingModifiers.symmetric(shape, 16.0f, 12.0f);
                    // The outer column, padded 16 and 12 on its two axes, holds the header row
                    // and, while enabled, the status details.
                    HorizontalAlignment alignment = WindowBoundsHelper.start;
                    VerticalArrangement arrangement = Arrangements.top;
                    ColumnLayoutPolicy columnPolicy = ColumnLayouts.columnPolicy(arrangement, alignment, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocaleState locals = composer.currentLocals();
                    UiModifier shape2 = DurationUtils.materialize(composer, modifier);
                    UiNodes.companion.getClass();
                    // Every node here follows the same order: start it, create it on first
                    // insertion or reuse the existing one, then set measure policy, locals, key
                    // hash and modifier.
                    composer.startNode();
                    boolean inserting = composer.inserting;
                    NodeFactory function0 = ContentAlignment.factory;
                    if (inserting) {
                        composer.createNode(function0);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, WindowBoundsHelper.setMeasurePolicy, columnPolicy);
                    NodeUpdater.set(composer, WindowBoundsHelper.setLocalMap, locals);
                    NodeUpdater.set(composer, WindowBoundsHelper.setKeyHash, (Integer) keyHash);
                    NodeUpdater.commitKeyHash(composer);
                    NodeUpdater.set(composer, WindowBoundsHelper.setModifier, shape2);
                    VerticalAlignment alignment2 = WindowBoundsHelper.centerVertically;
                    // The header row holds the text column and the toggle, centered vertically.
                    RowLayoutPolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.start, alignment2, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocaleState owner = composer.currentLocals();
                    UiModifier shape3 = DurationUtils.materialize(composer, shape);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(function0);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, WindowBoundsHelper.setMeasurePolicy, rowPolicy);
                    NodeUpdater.set(composer, WindowBoundsHelper.setLocalMap, owner);
                    FormatUtils.setKeyHash(rowKeyHash, composer, WindowBoundsHelper.setKeyHash, composer);
                    NodeUpdater.set(composer, WindowBoundsHelper.setModifier, shape3);
                    // Weight 1 with fill lets the text column take the row width the toggle
                    // leaves, which pushes the toggle to the row's end.
                    WeightModifier weight$default = new WeightModifier(1.0f, true);
                    HorizontalAlignment alignment3 = WindowBoundsHelper.start;
                    VerticalArrangement arrangement3 = Arrangements.top;
                    ColumnLayoutPolicy innerColumnPolicy = ColumnLayouts.columnPolicy(arrangement3, alignment3, composer, 0);
                    int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocaleState owner2 = composer.currentLocals();
                    UiModifier shape4 = DurationUtils.materialize(composer, weight$default);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(function0);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, WindowBoundsHelper.setMeasurePolicy, innerColumnPolicy);
                    NodeUpdater.set(composer, WindowBoundsHelper.setLocalMap, owner2);
                    FormatUtils.setKeyHash(innerKeyHash, composer, WindowBoundsHelper.setKeyHash, composer);
                    NodeUpdater.set(composer, WindowBoundsHelper.setModifier, shape4);
                    String stringRes = UiUtils.getStringRes(R.string.mihomo_configuration_raw_mode, composer);
                    KeyActionRecord keyActionRecord = StreamUtils.typography(composer).titleStyle;
                    ThemeComposables.ShowText(stringRes, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, keyActionRecord, composer, 0, 0, 131070);
                    boolean enabled = this.enabled;
                    String stringRes2 = UiUtils.getStringRes(R.string.mihomo_configuration_raw_mode_summary, composer);
                    KeyActionRecord keyActionRecord2 = StreamUtils.typography(composer).bodyStyle;
                    ThemeComposables.ShowText(stringRes2, null, StreamUtils.colors(composer).secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, keyActionRecord2, composer, 0, 0, 131066);
                    // Closes the text column, so the toggle becomes the row's second child.
                    composer.end(true);
                    ToggleControls.toggle(enabled, this.onChanged, null, false, null, composer, 0, 124);
                    // Closes the header row.
                    composer.end(true);
                    // Details are emitted only while raw mode is enabled. The disabled branch
                    // opens an empty group under its own key.
                    if (enabled) {
                        composer.startGroup(-1430808011);
                        RawModeStatus status = this.status;
                        int statusIndex;
                        // A null status maps to -1 and shows the unchecked text. Table values 1, 2
                        // and 3 show ready, degraded and blocked.
                        if (status == null) {
                            statusIndex = -1;
                        } else {
                            statusIndex = StatusSwitchMaps.$SwitchMap$unnamed$ub2[status.ordinal()];
                        }
                        int statusText;
                        if (statusIndex != -1) {
                            if (statusIndex != 1) {
                                if (statusIndex != 2) {
                                    if (statusIndex != 3) {
                                        // Any other table value stops drawing here and returns
                                        // null instead of Unit.
                                        Checks.noWhenBranch();
                                        return null;
                                    } else {
                                        statusText = R.string.mihomo_configuration_raw_mode_blocked;
                                    }
                                } else {
                                    statusText = R.string.mihomo_configuration_raw_mode_degraded;
                                }
                            } else {
                                statusText = R.string.mihomo_configuration_raw_mode_ready;
                            }
                        } else {
                            statusText = R.string.mihomo_configuration_raw_mode_unchecked;
                        }
                        String stringRes3 = UiUtils.getStringRes(statusText, composer);
                        UiModifier shape5 = PaddingModifiers.only(shape, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                        KeyActionRecord keyActionRecord3 = StreamUtils.typography(composer).labelStyle;
                        long statusColor;
                        // Only the blocked status (table value 3) uses the error color. Every
                        // other status, including null, uses the accent color, and each color read
                        // sits in its own keyed group.
                        if ((status != null ? StatusSwitchMaps.$SwitchMap$unnamed$ub2[status.ordinal()] : -1) == 3) {
                            composer.startGroup(-1985794476);
                            statusColor = StreamUtils.colors(composer).error;
                            composer.end(false);
                        } else {
                            composer.startGroup(-1985792414);
                            statusColor = StreamUtils.colors(composer).accent;
                            composer.end(false);
                        }
                        ThemeComposables.ShowText(stringRes3, shape5, statusColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, keyActionRecord3, composer, 48, 0, 131064);
                        Sentinel.divider(PaddingModifiers.only(shape, 0.0f, 10.0f, 0.0f, 4.0f, 5), 0.0f, StreamUtils.colors(composer).outline, composer, 6, 2);
                        String title = UiUtils.getStringRes(R.string.mihomo_configuration_raw_api, composer);
                        YamlValue controller2 = this.config;
                        ControllerInfo info;
                        String controller;
                        if (controller2 != null && (info = (ControllerInfo) controller2.controllerEntry.value) != null) {
                            ControllerEndpoint endpoint = info.endpoint;
                            String scheme = endpoint.scheme.toUpperCase(Locale.ROOT);
                            String host = endpoint.host;
                            int port = endpoint.port;
                            controller = new StringBuilder(scheme).append(" · ").append(host).append(":").append(port).toString();
                        } else {
                            controller = null;
                        }
                        // With no config or no controller value, the unavailable text is shown.
                        // The present-value branch still records an empty keyed group.
                        if (controller == null) {
                            controller = GroupedStrings.groupedString(composer, -1985774164, R.string.mihomo_configuration_raw_unavailable, composer, false);
                        } else {
                            composer.startGroup(-1985779217);
                            composer.end(false);
                        }
                        String controllerSource;
                        // The source line falls back to a fixed key name when the config or its
                        // path is missing.
                        if (controller2 == null || (controllerSource = controller2.controllerEntry.path) == null) {
                            controllerSource = "external-controller";
                        }
                        RawModeUi.TitledText(title, controller, controllerSource, composer, 0);
                        String dnsTitle = UiUtils.getStringRes(R.string.mihomo_configuration_raw_dns_hijack, composer);
                        int dnsText = R.string.mihomo_configuration_raw_unavailable;
                        DnsHijackInfo dnsInfo;
                        int dnsGroupKey;
                        // Shows configured only when the DNS entry has a value with enabled set. A
                        // missing config, a missing value or enabled false all show unavailable.
                        if (controller2 != null && (dnsInfo = (DnsHijackInfo) controller2.dnsEntry.value) != null && dnsInfo.enabled) {
                            dnsGroupKey = -1429102329;
                            dnsText = R.string.mihomo_configuration_raw_configured;
                        } else {
                            dnsGroupKey = -1428989210;
                        }
                        String dnsValue = GroupedStrings.groupedString(composer, dnsGroupKey, dnsText, composer, false);
                        String dnsSource;
                        if (controller2 == null || (dnsSource = controller2.dnsEntry.path) == null) {
                            dnsSource = "dns.enable + rules";
                        }
                        RawModeUi.TitledText(dnsTitle, dnsValue, dnsSource, composer, 0);
                        String runModeTitle = UiUtils.getStringRes(R.string.mihomo_configuration_raw_run_mode, composer);
                        int runMode = this.runMode;
                        // Run mode 1 is tproxy, 2 tun2socks, 3 tun and 4 bpf2socks. Any other
                        // value, including 0, shows the VPN service name.
                        String runModeName = UiUtils.getStringRes(runMode != 1 ? runMode != 2 ? runMode != 3 ? runMode != 4 ? R.string.settings_run_mode_vpn_service : R.string.settings_run_mode_bpf2socks : R.string.settings_run_mode_tun : R.string.settings_run_mode_tun2socks : R.string.settings_run_mode_tproxy, composer);
                        String runModeSource = null;
                        // For the source, mode 1 reads the tproxy entry path, modes 2 and 4 the
                        // socks entry, mode 3 the tun entry, and any other mode a fixed label.
                        if (runMode != 1) {
                            if (runMode != 2) {
                                if (runMode != 3) {
                                    if (runMode != 4) {
                                        runModeSource = "Android VpnService";
                                    } else if (controller2 != null) {
                                        runModeSource = controller2.socksEntry.path;
                                    }
                                } else if (controller2 != null) {
                                    runModeSource = controller2.tunEntry.path;
                                }
                            } else if (controller2 != null) {
                                runModeSource = controller2.socksEntry.path;
                            }
                        } else if (controller2 != null) {
                            runModeSource = controller2.tproxyEntry.path;
                        }
                        // With no config or a null path, modes 1 to 4 show an empty source instead
                        // of null.
                        if (runModeSource == null) {
                            runModeSource = "";
                        }
                        RawModeUi.TitledText(runModeTitle, runModeName, runModeSource, composer, 0);
                        composer.end(false);
                    } else {
                        composer.startGroup(-1428226765);
                        composer.end(false);
                    }
                    // Closes the outer column.
                    composer.end(true);
                } else {
                    // Nothing changed and skipping is allowed, so the previous output stays in
                    // place.
                    composer.skipRest();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The restart body redraws by calling StatusLabel with the same captured fields.
                ComposerScope scope = (ComposerScope) composerArg;
                int changedFlags = UnlockingScheduler.mergeFlags(1);
                RawModeUi.StatusLabel(this.enabled, this.status, this.config, this.runMode, this.onChanged, scope, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
