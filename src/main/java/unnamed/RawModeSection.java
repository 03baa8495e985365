/*
 * Draws the raw-mode section of a configuration screen as Compose UI, built from the fields
 * captured at construction. Label 0 emits a padded column with a row holding a title, a summary
 * and a switch. When enabled is true, it adds a status line, a divider and three labelled rows for
 * the controller, DNS hijack and run mode. Each row's value and source fall back to fixed text
 * when config or its entries are null. Label 1 calls UiUtils.ValidationCard again with the same
 * captured values, so the whole card can be rebuilt from this object.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.Locale;

import kotlin.Unit;

import org.asterisk.zcc.ameta.R;

public final class RawModeSection implements TwoArgAction {
    // Selects the body run by invoke: 0 draws the section, 1 restarts it.
    public final int label;
    public final boolean enabled;
    /**
     * A null status counts as "unchecked". Otherwise its ordinal plus one picks both the status
     * text and its colour.
     */
    public final ModeEnum status;
    /**
     * May be null, and each detail row then shows its fallback value and source.
     */
    public final YamlValue config;
    /**
     * Codes read in invoke: 1 tproxy, 2 tun2socks, 3 tun, 4 bpf2socks, and any other value
     * VpnService mode.
     */
    public final int runMode;
    /**
     * Handed to the switch as its change callback; this class never calls it itself.
     */
    public final ActionCallback onChanged;

    public RawModeSection(boolean enabled, ModeEnum status, YamlValue config, int runMode, ActionCallback onChanged) {
        this.label = 0;
        this.enabled = enabled;
        this.status = status;
        this.config = config;
        this.runMode = runMode;
        this.onChanged = onChanged;
    }

    /**
     * The trailing int is never read. It only tells this constructor apart from the first one, and
     * it sets label 1.
     */
    public RawModeSection(boolean enabled, ModeEnum status, YamlValue config, int runMode, ActionCallback onChanged, int i) {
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
                // changed is false only when the low two bits of flags equal 2. Together with the
                // low bit it decides in shouldExecute whether to draw the body or skip to the
                // group's end.
                boolean changed = (flags & 3) != 2;
                GroupComposer composer = GroupComposer.of((ComposerScope) ComposeBuilder.of(composerArg));
                if (composer.shouldExecute(flags & 1, changed)) {
                    // Serves as the empty base modifier that every padding below builds on, and is
                    // also the modifier of the inner row and the switch.
                    ColorSchemeValues shape = ColorSchemeValues.EMPTY;
                    jk2 modifier = PaddingModifiers.padding(shape, 16.0f, 12.0f, 16.0f, 12.0f);
                    Alignment.Horizontal alignment = Alignment.Companion.getStart();
                    Arrangement.Vertical arrangement = Arrangements.top;
                    LayoutPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, 0);
                    int keyHash = Long.hashCode(composer.keyHash);
                    LocalMap locals = composer.currentLocals();
                    ModifierChain shape2 = ModifierMaterializer.materialize(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    // Each of the three layout nodes is emitted in the same order. startNode comes
                    // first, then createNode when inserting or useNode when reusing, then the
                    // measure policy, locals, key hash and modifier. A later composer.end(true)
                    // closes it.
                    composer.startNode();
                    boolean inserting = composer.inserting;
                    fk0 function0 = LayoutTreeNode.CONSTRUCTOR;
                    // inserting is true when this node is being built for the first time, so a new
                    // LayoutTreeNode is made; otherwise the existing node is reused.
                    if (inserting) {
                        composer.createNode(function0);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeKt.set(composer, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
                    ComposeNodeKt.set(composer, NodeSetters.SET_LOCALS, locals);
                    ComposeNodeKt.set(composer, NodeSetters.SET_KEY_HASH, (Integer) keyHash);
                    ComposeNodeKt.finishSet(composer);
                    ComposeNodeKt.set(composer, NodeSetters.SET_MODIFIER, shape2);
                    Alignment.Vertical alignment2 = Alignment.Companion.getCenterVertically();
                    // The row centres its children vertically, so the text column and the switch
                    // line up on one axis.
                    dq3 rowPolicy = cq3.a(Arrangements.start, alignment2, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.keyHash);
                    LocalMap owner = composer.currentLocals();
                    ModifierChain shape3 = ModifierMaterializer.materialize(composer, shape);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(function0);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeKt.set(composer, NodeSetters.SET_MEASURE_POLICY, rowPolicy);
                    ComposeNodeKt.set(composer, NodeSetters.SET_LOCALS, owner);
                    FormatUtils.updateCompositeKeyHash(rowKeyHash, composer, LayoutConstants.setCompositeKeyHash, composer);
                    ComposeNodeKt.set(composer, NodeSetters.SET_MODIFIER, shape3);
                    // Weight 1 with fill makes the text column take all width the switch leaves,
                    // which pushes the switch to the row's end.
                    WeightModifier weight$default = new WeightModifier(1.0f, true);
                    Alignment.Horizontal alignment3 = Alignment.Companion.getStart();
                    Arrangement.Vertical arrangement3 = Arrangements.top;
                    LayoutPolicy innerColumnPolicy = ColumnPolicies.columnMeasurePolicy(arrangement3, alignment3, composer, 0);
                    int innerKeyHash = Long.hashCode(composer.keyHash);
                    LocalMap owner2 = composer.currentLocals();
                    ModifierChain shape4 = ModifierMaterializer.materialize(composer, weight$default);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(function0);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeKt.set(composer, NodeSetters.SET_MEASURE_POLICY, innerColumnPolicy);
                    ComposeNodeKt.set(composer, NodeSetters.SET_LOCALS, owner2);
                    FormatUtils.updateCompositeKeyHash(innerKeyHash, composer, LayoutConstants.setCompositeKeyHash, composer);
                    ComposeNodeKt.set(composer, NodeSetters.SET_MODIFIER, shape4);
                    String stringRes = StringResolver.getStringRes(R.string.mihomo_configuration_raw_mode, composer);
                    ym4 keyActionRecord = ((ThemeValues) composer.consume(ThemeLocals.THEME_VALUES)).typography.title;
                    TextViews.text(stringRes, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, keyActionRecord, composer, 0, 0, 131070);
                    boolean enabled = this.enabled;
                    String stringRes2 = StringResolver.getStringRes(R.string.mihomo_configuration_raw_mode_summary, composer);
                    ym4 keyActionRecord2 = ((ThemeValues) composer.consume(ThemeLocals.THEME_VALUES)).typography.body;
                    TextViews.text(stringRes2, null, ((ThemeValues) composer.consume(ThemeLocals.THEME_VALUES)).colors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, keyActionRecord2, composer, 0, 0, 131066);
                    // Closes the inner text column, and the end after the switch closes the row.
                    // Both must match the startNode calls or the node tree goes out of balance.
                    composer.end(true);
                    HomeMaterialCalls.coloredSwitch(enabled, (kotlin.jvm.functions.Function1) this.onChanged, shape, null, true, null, composer, 0);
                    composer.end(true);
                    // Uses the enabled value read before the row, so the detail block appears only
                    // while the switch is on.
                    if (enabled) {
                        // The enabled and disabled branches open replace groups with different
                        // keys. That lets the composer tell the two contents apart when the switch
                        // flips.
                        composer.startReplaceGroup(-1430808011);
                        ModeEnum status = this.status;
                        int statusIndex;
                        // Shifting the ordinal by one leaves -1 free for a null status. For
                        // example, ordinal 2 becomes index 3, which selects the blocked text and
                        // the error colour.
                        if (status == null) {
                            statusIndex = -1;
                        } else {
                            statusIndex = status.ordinal() + 1;
                        }
                        int statusText;
                        // Maps -1 to unchecked, 1 to ready, 2 to degraded and 3 to blocked.
                        if (statusIndex != -1) {
                            if (statusIndex != 1) {
                                if (statusIndex != 2) {
                                    if (statusIndex != 3) {
                                        // Any other index ends here and invoke returns null
                                        // instead of Unit.
                                        Checks.unreachable();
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
                        String stringRes3 = StringResolver.getStringRes(statusText, composer);
                        jk2 shape5 = PaddingModifiers.padding(shape, 0.0f, 8.0f, 0.0f, 0.0f);
                        ym4 keyActionRecord3 = ((ThemeValues) composer.consume(ThemeLocals.THEME_VALUES)).typography.label;
                        long statusColor;
                        // Only index 3 (blocked) takes the error colour. Every other status, null
                        // included, uses the primary colour.
                        if ((status != null ? status.ordinal() + 1 : -1) == 3) {
                            // Each colour branch reads the theme inside its own replace group,
                            // with its own key.
                            composer.startReplaceGroup(-1985794476);
                            statusColor = ((ThemeValues) composer.consume(ThemeLocals.THEME_VALUES)).colors.error;
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1985792414);
                            statusColor = ((ThemeValues) composer.consume(ThemeLocals.THEME_VALUES)).colors.primary;
                            composer.end(false);
                        }
                        TextViews.text(stringRes3, shape5, statusColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, keyActionRecord3, composer, 48, 0, 131064);
                        // Splits the status line from the detail rows, with 10 of padding above
                        // and 4 below.
                        DividerKt.divider(PaddingModifiers.padding(shape, 0.0f, 10.0f, 0.0f, 4.0f), 0.0f, ((ThemeValues) composer.consume(ThemeLocals.THEME_VALUES)).colors.outlineVariant, composer, 6, 2);
                        String title = StringResolver.getStringRes(R.string.mihomo_configuration_raw_api, composer);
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
                        // The fallback text is read inside a keyed group. The other branch opens
                        // and closes an empty group with a different key, so each branch leaves
                        // its own group in the slot table.
                        if (controller == null) {
                            controller = GroupedStrings.groupedString(composer, -1985774164, R.string.mihomo_configuration_raw_unavailable, composer, false);
                        } else {
                            composer.startReplaceGroup(-1985779217);
                            composer.end(false);
                        }
                        String controllerSource;
                        // The source column shows the config path of the controller entry, or the
                        // fixed "external-controller" when config or that path is null.
                        if (controller2 == null || (controllerSource = controller2.controllerEntry.path) == null) {
                            controllerSource = "external-controller";
                        }
                        UiUtils.LabeledValueRow(title, controller, controllerSource, ComposeBuilder.of(composer), 0);
                        String dnsTitle = StringResolver.getStringRes(R.string.mihomo_configuration_raw_dns_hijack, composer);
                        int dnsText = R.string.mihomo_configuration_raw_unavailable;
                        DnsHijackInfo dnsInfo;
                        int dnsGroupKey;
                        // Shows "configured" only when config exists, the DNS entry has a value
                        // and that value is enabled. Any other case shows the unavailable text,
                        // read under a different group key.
                        if (controller2 != null && (dnsInfo = (DnsHijackInfo) controller2.dnsEntry.value) != null && dnsInfo.enabled) {
                            dnsGroupKey = -1429102329;
                            dnsText = R.string.mihomo_configuration_raw_configured;
                        } else {
                            dnsGroupKey = -1428989210;
                        }
                        String dnsValue = GroupedStrings.groupedString(composer, dnsGroupKey, dnsText, composer, false);
                        String dnsSource;
                        // Falls back to the fixed "dns.enable + rules" when there is no DNS path
                        // to show.
                        if (controller2 == null || (dnsSource = controller2.dnsEntry.path) == null) {
                            dnsSource = "dns.enable + rules";
                        }
                        UiUtils.LabeledValueRow(dnsTitle, dnsValue, dnsSource, ComposeBuilder.of(composer), 0);
                        String runModeTitle = StringResolver.getStringRes(R.string.mihomo_configuration_raw_run_mode, composer);
                        int runMode = this.runMode;
                        // Uses the same runMode codes as the field; any code outside 1 to 4 is
                        // labelled as VPN service.
                        String runModeName = StringResolver.getStringRes(runMode != 1 ? runMode != 2 ? runMode != 3 ? runMode != 4 ? R.string.settings_run_mode_vpn_service : R.string.settings_run_mode_bpf2socks : R.string.settings_run_mode_tun : R.string.settings_run_mode_tun2socks : R.string.settings_run_mode_tproxy, composer);
                        String runModeSource = null;
                        // The source path comes from the matching entry: tproxy for 1, socks for 2
                        // and 4, tun for 3. Any other code gets the fixed "Android VpnService".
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
                        // A null config or a null entry path leaves the source empty rather than
                        // null.
                        if (runModeSource == null) {
                            runModeSource = "";
                        }
                        UiUtils.LabeledValueRow(runModeTitle, runModeName, runModeSource, ComposeBuilder.of(composer), 0);
                        // Closes the enabled replace group opened before the status text.
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1428226765);
                        composer.end(false);
                    }
                    // Closes the outer column node opened first in this body.
                    composer.end(true);
                } else {
                    // Leaves the section's previous output unchanged when shouldExecute returns
                    // false.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Calls UiUtils.ValidationCard again with every captured field. updateChangedFlags(1)
            // gives it the changed flags for this call.
            default: {
                ComposerScope scope = (ComposerScope) composerArg;
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                UiUtils.ValidationCard(this.enabled, this.status, (OverrideHolder) this.config, this.runMode, this.onChanged, (ComposeScope2) scope, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
