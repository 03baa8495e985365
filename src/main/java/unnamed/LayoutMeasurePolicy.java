/*
 * Measure policy that first copies the scope's layout direction, density and font scale into a
 * shared layout state. It then runs the content lambda with either the lookahead state or the
 * regular measure state. The node the content returns, and the index counter read back after the
 * call, are wrapped in a LayoutResult. The last argument is 0 on the lookahead path and 1 on the
 * regular path.
 */
package unnamed;

import java.util.List;

public final class LayoutMeasurePolicy extends MeasurePolicyBase {
    public final LayoutStateHolder layoutState;
    public final TwoArgAction content;

    public LayoutMeasurePolicy(LayoutStateHolder state, TwoArgAction measurePolicy, String debugName) {
        super(debugName);
        this.layoutState = state;
        this.content = measurePolicy;
    }

    @Override
    public NodeHost measure(MeasuringScope measureScope, List measurables, long constraints) {
        LayoutStateHolder state = this.layoutState;

        // Copy layout direction and density from the measuring scope
        MeasureState measureState = state.measureState;
        measureState.layoutDirection = measureScope.getLayoutDirection();
        measureState.density = measureScope.getDensity();
        measureState.fontScale = measureScope.getFontScale();

        boolean isLookingAhead = measureScope.isLookingAhead();
        NodeHost result;

        // The lookahead state is used only on a main (non-lookahead) pass when a lookahead root
        // exists. Lookahead passes, and trees without a lookahead root, use measureState.
        if (!isLookingAhead && state.lookahead.root != null) {
            // Use lookahead state
            state.lookaheadIndex = 0;
            result = (NodeHost) this.content.invoke(state.lookaheadState, new PackedConstraints(constraints));
            int index = state.lookaheadIndex;
            return new LayoutResult(result, state, index, result, 0);
        } else {
            state.index = 0;
            result = (NodeHost) this.content.invoke(measureState, new PackedConstraints(constraints));
            int index = state.index;
            return new LayoutResult(result, state, index, result, 1);
        }
    }
}
