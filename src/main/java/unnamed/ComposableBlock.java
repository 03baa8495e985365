package unnamed;

import kotlin.Unit;

/**
 * Composable content block that lays out a vertically centered scrolling column inside the padding
 * it is given. It uses a fixed size for the first and third edge values and a remembered action
 * built from the traffic summary and the list state. The body runs only when the composer decides
 * it must.
 */
public final class ComposableBlock implements TriFunction {
    public final StateHolder $listState;
    public final MonitoringTrafficSummary $modifierState;
    public final float $size;

    public ComposableBlock(float size, MonitoringTrafficSummary monitoringTrafficSummary, StateHolder stateHolder) {
        this.$size = size;
        this.$modifierState = monitoringTrafficSummary;
        this.$listState = stateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentBounds contentModifier = (ContentBounds) obj;
        ComposerScope composerScope = (ComposerScope) obj2;
        int flags = (Integer) obj3;
        contentModifier.getClass();
        // When the caller gave no change bits for the modifier, the composer compares it: 4 marks
        // it changed and 2 marks it unchanged.
        if ((flags & 6) == 0) {
            flags |= ((GroupComposer) composerScope).changed(contentModifier) ? 4 : 2;
        }
        // Only when flags & 19 equals 18 may the composer skip the body; e.g. flags 6 gives 2, not
        // 18, so the body runs.
        boolean z = (flags & 19) != 18;
        GroupComposer composer = (GroupComposer) composerScope;
        if (composer.shouldExecute(flags & 1, z)) {
            UiModifier contentLayoutInfo = SizeModifiers.fillMaxSize;
            // Top and bottom add 8 and 20 to the incoming padding; e.g. a top of 24 becomes 32.
            float top = contentModifier.top + 8.0f;
            float bottom = contentModifier.bottom + 20.0f;
            float f = this.$size;
            ContentBounds contentBounds = new ContentBounds(f, top, f, bottom);
            SpacedArrangement arrangement = new SpacedArrangement(14.0f, true, new SharedLambda(2));
            VerticalAlignment alignment = LayoutConstants.centerVertically;
            MonitoringTrafficSummary monitoringTrafficSummary = this.$modifierState;
            boolean changed = composer.changedInstance(monitoringTrafficSummary);
            StateHolder stateHolder = this.$listState;
            boolean anyChanged = changed | composer.changed(stateHolder);
            Object remembered = composer.rememberedValue();
            // The action is rebuilt only when the summary or the list state changed, or when
            // nothing has been remembered yet; otherwise the same instance is passed on.
            if (anyChanged || remembered == DefaultsHolder.sentinel) {
                remembered = new ActionRunner(8, monitoringTrafficSummary, stateHolder);
                composer.updateRememberedValue(remembered);
            }
            ListLayouts.scrollingColumn(221190, 458, alignment, null, arrangement, composer, null, (StreamAction) remembered, null, contentLayoutInfo, contentBounds, false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
