/*
 * Draws one of two network panels as composable content, picked by caseId. Case 0 lays out a
 * column of five rows (local IPv4, local IPv6, gateways, DNS servers, interface name) from the
 * NetworkInfo held in state. Any other caseId lays out a spaced column with a header and IPv4 and
 * IPv6 public-address probe rows driven by state.probe. Both branches follow one pattern: decide
 * from the flags argument whether to run or skip, open a layout node, then fetch each row's click
 * action from the composer's remembered slots. That action is rebuilt only when context, holder,
 * store or label differ from the last pass.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;

import org.asterisk.zcc.ameta.R;

/**
 * Holds the inputs the row actions are built from, plus caseId; every invoke call rereads the
 * state's current contents, so only these captured references are fixed at construction.
 */
public final class PingProbeLambda implements TwoArgAction {
    /**
     * Only the value 0 selects the local-network rows; every other value falls into the default
     * branch and draws the probe rows.
     */
    public final int caseId;
    public final NetworkInfoHolder state;
    public final Context context;
    public final ContextHolderScope holder;
    public final ProbeHost store;
    public final String label;

    public PingProbeLambda(NetworkInfoHolder networkInfoHolder, Context context, ContextHolderScope contextHolderScope, ProbeHost probeHost, String str, int i) {
        this.caseId = i;
        this.state = networkInfoHolder;
        this.context = context;
        this.holder = contextHolderScope;
        this.store = probeHost;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int caseId = this.caseId;
        fk0 nodeFactory = LayoutTreeNode.CONSTRUCTOR;
        ModifierRoot modifier = ModifierRoot.INSTANCE;
        // Compared with == against each remembered slot; a match means nothing was cached there
        // yet, so the action must be built on this pass.
        Object empty = DefaultsHolder.sentinel;
        NetworkInfoHolder state = this.state;
        switch (caseId) {
            case 0:
                {
                    ComposerScope scope = (ComposerScope) obj;
                    int intValue = (Integer) obj2;
                    // Only the low two bits decide this flag: the value 2 (binary 10) marks the
                    // input as unchanged, while 0, 1 and 3 all give true. Bit 0 is passed on
                    // separately as flags.
                    boolean changed = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    GroupComposer composer = (GroupComposer) scope;
                    // When shouldRun returns false the whole column group is skipped with
                    // skipCurrentGroup and none of the rows or actions below are touched.
                    if (composer.shouldRun(flags, changed)) {
                        LayoutPolicy policy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, NodeSetters.START_ALIGNMENT, composer, 0);
                        int hashCode = Long.hashCode(composer.keyHash);
                        LocalMap locals = composer.currentLocals();
                        ModifierChain modifierChain = ModifierMaterializer.materialize(composer, modifier);
                        // A node is created only while the composer is inserting, otherwise the
                        // existing one is reused. In both cases the setters below then push
                        // measure policy, locals, key hash and modifier onto it in that order.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        MathUtils.applySetter(composer, NodeSetters.SET_MEASURE_POLICY, policy);
                        MathUtils.applySetter(composer, NodeSetters.SET_LOCALS, locals);
                        Integer hash = hashCode;
                        MathUtils.applySetter(composer, NodeSetters.SET_KEY_HASH, hash);
                        MathUtils.updateHash(composer);
                        MathUtils.applySetter(composer, NodeSetters.SET_MODIFIER, modifierChain);
                        String ipv4Label = StringResources_androidKt.stringResource(R.string.monitor_network_local_ipv4, composer, 0);
                        NetworkInfo info = state.info;
                        List ipv4Addresses = info.localIpv4;
                        Context context = this.context;
                        boolean contextChanged = composer.changedInstance(context);
                        ContextHolderScope holder = this.holder;
                        // Bitwise | rather than || runs every changed check on each pass, so the
                        // number of checks made never depends on whether an earlier one already
                        // reported a change.
                        boolean holderChanged = contextChanged | composer.changedInstance(holder);
                        ProbeHost store = this.store;
                        boolean storeChanged = holderChanged | composer.changedInstance(store);
                        String label = this.label;
                        boolean anyChanged = composer.changedString(label) | storeChanged;
                        // rememberedValue takes no key, so slots are read in sequence. This read
                        // and the four that follow must keep their order, or a row would receive
                        // another row's cached action.
                        Object ipv4Action = composer.rememberedValue();
                        if (anyChanged || ipv4Action == empty) {
                            // The trailing index, 0 here through 4 for the interface row, is the
                            // only argument that differs between the five actions built in this
                            // branch.
                            ipv4Action = new NetworkRowAction(context, holder, store, label, 0);
                            composer.updateRememberedValue(ipv4Action);
                        }
                        NetworkRows.networkRow(ipv4Label, ipv4Addresses, (TwoArgAction) (LambdaBase) ipv4Action, composer, 0);
                        String ipv6Label = StringResources_androidKt.stringResource(R.string.monitor_network_local_ipv6, composer, 0);
                        List ipv6Addresses = info.localIpv6;
                        boolean ipv6Changed = composer.changedInstance(context) | composer.changedInstance(holder) | composer.changedInstance(store) | composer.changedString(label);
                        Object ipv6Action = composer.rememberedValue();
                        if (ipv6Changed || ipv6Action == empty) {
                            ipv6Action = new NetworkRowAction(context, holder, store, label, 1);
                            composer.updateRememberedValue(ipv6Action);
                        }
                        NetworkRows.networkRow(ipv6Label, ipv6Addresses, (TwoArgAction) (LambdaBase) ipv6Action, composer, 0);
                        String gatewayLabel = StringResources_androidKt.stringResource(R.string.monitor_network_gateway, composer, 0);
                        List gateways = info.gateways;
                        boolean gatewayChanged = composer.changedInstance(context) | composer.changedInstance(holder) | composer.changedInstance(store) | composer.changedString(label);
                        Object gatewayAction = composer.rememberedValue();
                        if (gatewayChanged || gatewayAction == empty) {
                            gatewayAction = new NetworkRowAction(context, holder, store, label, 2);
                            composer.updateRememberedValue(gatewayAction);
                        }
                        NetworkRows.networkRow(gatewayLabel, gateways, (TwoArgAction) (LambdaBase) gatewayAction, composer, 0);
                        String dnsLabel = StringResources_androidKt.stringResource(R.string.monitor_network_dns, composer, 0);
                        List dnsServers = info.dnsServers;
                        boolean dnsChanged = composer.changedInstance(context) | composer.changedInstance(holder) | composer.changedInstance(store) | composer.changedString(label);
                        Object dnsAction = composer.rememberedValue();
                        if (dnsChanged || dnsAction == empty) {
                            dnsAction = new NetworkRowAction(context, holder, store, label, 3);
                            composer.updateRememberedValue(dnsAction);
                        }
                        NetworkRows.networkRow(dnsLabel, dnsServers, (TwoArgAction) (LambdaBase) dnsAction, composer, 0);
                        String interfaceLabel = StringResources_androidKt.stringResource(R.string.monitor_network_interface, composer, 0);
                        String interfaceName = info.interfaceName;
                        // A blank interface name counts as missing. For example "  " becomes null
                        // and the row gets the empty list, while "wlan0" becomes a one-item list,
                        // so networkRow always receives a list.
                        if (StringTools.isBlank(interfaceName)) {
                            interfaceName = null;
                        }
                        List interfaces = interfaceName != null ? ListBuilders.listOfOne(interfaceName) : NoEntriesList.INSTANCE;
                        boolean interfaceChanged = composer.changedInstance(context) | composer.changedInstance(holder) | composer.changedInstance(store) | composer.changedString(label);
                        Object interfaceAction = composer.rememberedValue();
                        if (interfaceChanged || interfaceAction == empty) {
                            NetworkRowAction action = new NetworkRowAction(context, holder, store, label, 4);
                            composer.updateRememberedValue(action);
                            interfaceAction = action;
                        }
                        NetworkRows.networkRow(interfaceLabel, interfaces, (TwoArgAction) (LambdaBase) interfaceAction, composer, 0);
                        // Closes the node opened by startNode above; it must pair with that call
                        // on every pass that is not skipped.
                        composer.endGroup(true);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The probe is read before the flags check, so it is fetched even on passes
                    // that end up skipped.
                    PublicAddressProbe probe = state.probe;
                    ComposerScope scope = (ComposerScope) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    GroupComposer composer = (GroupComposer) scope;
                    if (composer.shouldRun(flags, changed)) {
                        // Unlike case 0, children here are spaced 12.0F apart instead of being
                        // stacked with the plain top arrangement.
                        LayoutPolicy policy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(12.0F, true, new SharedLambda(2)), NodeSetters.START_ALIGNMENT, composer, 6);
                        int hashCode = Long.hashCode(composer.keyHash);
                        LocalMap locals = composer.currentLocals();
                        ModifierChain modifierChain = ModifierMaterializer.materialize(composer, modifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        MathUtils.applySetter(composer, NodeSetters.SET_MEASURE_POLICY, policy);
                        MathUtils.applySetter(composer, NodeSetters.SET_LOCALS, locals);
                        Integer hash = hashCode;
                        MathUtils.applySetter(composer, NodeSetters.SET_KEY_HASH, hash);
                        MathUtils.updateHash(composer);
                        MathUtils.applySetter(composer, NodeSetters.SET_MODIFIER, modifierChain);
                        String sourceLabel = StringResources_androidKt.stringResource(R.string.monitor_network_probe_source, composer, 0);
                        CompositionKey themeKey = ThemeLocals.LOCAL_THEME;
                        // The theme local is consumed twice, once for the header text style and
                        // once for its color.
                        TypeStyle headerStyle = ((AppTheme) composer.consume(themeKey)).typography.headerStyle;
                        TextViews.text(sourceLabel, null, ((AppTheme) composer.consume(themeKey)).colors.headerColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, composer, 0, 0,
                                131066);
                        PublicAddressProbeResult ipv4Result = probe.ipv4Result;
                        // Both probe rows read the same probe.running flag. While it is true, both
                        // rows receive running = true, whichever family was started.
                        boolean ipv4Running = probe.running;
                        Context context = this.context;
                        boolean contextChanged = composer.changedInstance(context);
                        ContextHolderScope holder = this.holder;
                        boolean holderChanged = contextChanged | composer.changedInstance(holder);
                        ProbeHost store = this.store;
                        boolean storeChanged = holderChanged | composer.changedInstance(store);
                        String label = this.label;
                        boolean anyChanged = storeChanged | composer.changedString(label);
                        Object runIpv4 = composer.rememberedValue();
                        if (anyChanged || runIpv4 == empty) {
                            // The run action receives store.actions rather than store, yet it is
                            // still rebuilt whenever the store instance itself changes.
                            runIpv4 = new PublicIpNotifier(context, holder, store.actions, label, 0);
                            composer.updateRememberedValue(runIpv4);
                        }
                        OneArgAction onRunIpv4 = (OneArgAction) runIpv4;
                        // The cancel action depends on store alone, so a change of context, holder
                        // or label keeps the cached cancel action. Its trailing 1, and 2 for IPv6,
                        // is the only difference between the two.
                        boolean ipv4StoreChanged = composer.changedInstance(store);
                        Object cancelIpv4 = composer.rememberedValue();
                        if (ipv4StoreChanged || cancelIpv4 == empty) {
                            cancelIpv4 = new ProbeCancelAction(store, 1);
                            composer.updateRememberedValue(cancelIpv4);
                        }
                        ThunkAction onCancelIpv4 = (ThunkAction) cancelIpv4;
                        NetworkRows.probeRow(IpFamily.Ipv4, ipv4Result, ipv4Running, onRunIpv4, onCancelIpv4, composer, 6);
                        PublicAddressProbeResult ipv6Result = probe.ipv6Result;
                        boolean ipv6Running = probe.running;
                        boolean ipv6Changed = composer.changedInstance(context) | composer.changedInstance(holder) | composer.changedInstance(store) | composer.changedString(label);
                        Object runIpv6 = composer.rememberedValue();
                        if (ipv6Changed || runIpv6 == empty) {
                            runIpv6 = new PublicIpNotifier(context, holder, store.actions, label, 1);
                            composer.updateRememberedValue(runIpv6);
                        }
                        OneArgAction onRunIpv6 = (OneArgAction) runIpv6;
                        boolean ipv6StoreChanged = composer.changedInstance(store);
                        Object cancelIpv6 = composer.rememberedValue();
                        if (ipv6StoreChanged || cancelIpv6 == empty) {
                            cancelIpv6 = new ProbeCancelAction(store, 2);
                            composer.updateRememberedValue(cancelIpv6);
                        }
                        ThunkAction onCancelIpv6 = (ThunkAction) cancelIpv6;
                        NetworkRows.probeRow(IpFamily.Ipv6, ipv6Result, ipv6Running, onRunIpv6, onCancelIpv6, composer, 6);
                        // Ends the spaced column group; the node must be closed before control
                        // returns Unit.
                        composer.endGroup(true);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
