/*
 * Renders the network activity card as a padded column: a title and connection speeds, then an
 * 8-unit spacer, then a content area. In compact mode the title and speeds are stacked; otherwise
 * they share a row by weight. The content is a centred message when there are no samples,
 * ConnectionsTrend when mode is 1, and ConnectionsSummary otherwise. isLoading makes the card fill
 * the height and lets the content take the remaining weight; otherwise the content gets a fixed
 * height.
 */
package unnamed;

import org.asterisk.zcc.ameta.R;

public final class NetworkActivitySection implements ComposableFunction {
    public final int mode;
    public final ConnectionsState state;
    public final boolean isCompact;
    public final boolean isLoading;
    public final boolean hasSamples;
    
    public NetworkActivitySection(boolean isLoading, boolean isCompact, ConnectionsState state, int mode, boolean hasSamples) {
        this.isLoading = isLoading;
        this.isCompact = isCompact;
        this.state = state;
        this.mode = mode;
        this.hasSamples = hasSamples;
    }
    
    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        ScopedContext context = (ScopedContext) composer;
        int changedFlags = (Integer) flags;
        // Same skip rule as other composables: flags with bit 4 set and bit 0 clear let the
        // composer skip.
        boolean shouldRender = (changedFlags & 0x11) != 16;
        int forceFlag = changedFlags & 1;
        ChoiceElement co = (ChoiceElement) context;
        if (co.shouldCompose(forceFlag, shouldRender)) {
            UiModifier fillWidth = SizeModifiers.fillWidth;
            boolean isLoading = this.isLoading;
            EmptyModifier started = EmptyModifier.INSTANCE;
            // Always fills the width; while loading it also fills the height, and padding of 20
            // and 16 is applied on top.
            UiModifier padded = StatusCheck.padding(fillWidth.then(isLoading ? SizeModifiers.fillHeight : started), 20.0F, 16.0F);
            ColumnPolicy measurePolicy = ColumnLayouts.measurePolicy(Arrangements.columnArrangement, ExecutionPolicy.horizontalStart, co, 0);
            int hashCode = Long.hashCode(co.compoundKeyHash);
            LocalsMap locals = co.currentLocals();
            UiModifier materialized = UiHelpers.materializeModifier(co, padded);
            // The column node is created while inserting and reused otherwise, then configured
            // with measure policy, locals, composite hash and modifier before its children are
            // emitted.
            co.startNode();
            boolean inserting = co.inserting;
            NodeConstructor nodeConstructor = NodeConstructors.LAYOUT_NODE;
            if (inserting) {
                co.createNode(nodeConstructor);
            } else {
                co.useNode();
            }
            NodeSetter setMeasurePolicy = ExecutionPolicy.setMeasurePolicy;
            NodeUpdates.set(co, setMeasurePolicy, measurePolicy);
            NodeSetter setLocals = ExecutionPolicy.setLocals;
            NodeUpdates.set(co, setLocals, locals);
            Integer hash = hashCode;
            NodeSetter setCompositeHash = ExecutionPolicy.setCompositeHash;
            NodeUpdates.set(co, setCompositeHash, hash);
            NodeUpdates.applyCompositeHash(co);
            NodeSetter setModifier = ExecutionPolicy.setModifier;
            NodeUpdates.set(co, setModifier, materialized);
            boolean isCompact = this.isCompact;
            ConnectionsState state = this.state;
            if (isCompact) {
                // Compact layout stacks the title, a 4-unit spacer and the speeds vertically.
                co.startReplaceGroup(1673848702);
                HomeComposables.NetworkActivityTitle(null, co, 0, 1);
                Spacers.spacer(co, SizeModifiers.height(started, 4.0F));
                HomeComposables.ConnectionSpeeds(state, null, null, co, 8, 6);
                co.endGroup(false);
            } else {
                co.startReplaceGroup(1674031850);
                VerticalAlignment verticalCenter = ExecutionPolicy.verticalCenter;
                RowMeasurePolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.rowArrangement, verticalCenter, co, 48);
                int rowHash = Long.hashCode(co.compoundKeyHash);
                LocalsMap rowLocals = co.currentLocals();
                UiModifier rowModifier = UiHelpers.materializeModifier(co, fillWidth);
                co.startNode();
                if (co.inserting) {
                    co.createNode(nodeConstructor);
                } else {
                    co.useNode();
                }
                NodeUpdates.set(co, setMeasurePolicy, rowPolicy);
                NodeUpdates.set(co, setLocals, rowLocals);
                // FieldUtil.setCompositeHash stands in for the set-then-apply pair used for the
                // column above.
                FieldUtil.setCompositeHash(rowHash, co, setCompositeHash, co);
                NodeUpdates.set(co, setModifier, rowModifier);
                // Weights must be positive and are capped at Float.MAX_VALUE; with constant 1.0
                // and 1.6 the checks never fail. The title and speeds split the row's free space
                // in proportion 1 to 1.6.
                if (!(1.0F > 0.0)) {
                    Preconditions.invalidArgument("invalid weight; must be greater than zero");
                }
                HomeComposables.NetworkActivityTitle(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), co, 0, 0);
                Spacers.spacer(co, SizeModifiers.width(started, 12.0F));
                float weight = 1.6F;
                if (!(1.6F > 0.0)) {
                    Preconditions.invalidArgument("invalid weight; must be greater than zero");
                }
                HomeComposables.ConnectionSpeeds(state, new WeightModifier(1.6F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), Arrangements.spacedArrangement, co, 392, 0);
                // Ends the row node first, then the compact/wide replace group.
                co.endGroup(true);
                co.endGroup(false);
            }
            Spacers.spacer(co, SizeModifiers.height(started, 8.0F));
            UiModifier phase;
            // While loading, the content takes weight 1 and fills what the column has left.
            // Otherwise the height is fixed: 80 in preview mode with no samples, else
            // SERVICE_CARD_MIN_HEIGHT.
            if (isLoading) {
                co.startReplaceGroup(746758951);
                co.endGroup(false);
                phase = new WeightModifier(1.0F, true);
            } else {
                co.startReplaceGroup(746760431);
                phase = SizeModifiers.height(started, ((Boolean) co.consume(DisplayLocals.previewMode)).booleanValue() && state.samples.isEmpty() ? 80.0F : HomeComposables.SERVICE_CARD_MIN_HEIGHT);
                co.endGroup(false);
            }
            UiModifier contentModifier = fillWidth.then(phase);
            // With no samples, a centred box shows a message; the "waiting" text appears only when
            // isLoading and hasSamples are both true, and in every other case the "no activity"
            // text.
            if (state.samples.isEmpty()) {
                co.startReplaceGroup(746769538);
                BoxPolicy boxPolicy = BoxLayouts.measurePolicy(ExecutionPolicy.center, false);
                int boxHash = Long.hashCode(co.compoundKeyHash);
                LocalsMap boxLocals = co.currentLocals();
                UiModifier boxModifier = UiHelpers.materializeModifier(co, contentModifier);
                co.startNode();
                if (co.inserting) {
                    co.createNode(nodeConstructor);
                } else {
                    co.useNode();
                }
                NodeUpdates.set(co, setMeasurePolicy, boxPolicy);
                NodeUpdates.set(co, setLocals, boxLocals);
                FieldUtil.setCompositeHash(boxHash, co, setCompositeHash, co);
                NodeUpdates.set(co, setModifier, boxModifier);
                String message = StringResources.stringOf(isLoading && hasSamples ? R.string.home_waiting_for_network_samples : R.string.home_no_network_activity,
                        co);
                LocalKey themeKey = ThemeLocals.CURRENT;
                TextComponents.text(message, null, ((ThemeValues) co.consume(themeKey)).colors.secondaryColor, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeValues) co.consume(themeKey)).typography.bodyStyle,
                        co, 0, 0, 131066);
                co.endGroup(true);
                co.endGroup(false);
            } else if (mode == 1) {
                co.startReplaceGroup(746789687);
                HomeComposables.ConnectionsTrend(state, isLoading, contentModifier, co, 8);
                co.endGroup(false);
            } else {
                co.startReplaceGroup(746796467);
                HomeComposables.ConnectionsSummary(state, isLoading, contentModifier, co, 8);
                co.endGroup(false);
            }
            // Closes the outer column node opened at the start.
            co.endGroup(true);
        } else {
            co.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
