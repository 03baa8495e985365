/*
 * Adapts a composable render call to a two-argument callback. Given the composer scope and an
 * Integer, it renders the stored lambda with the stored holder through one of two entry points
 * chosen by variant: 0 uses EmptyObjects.renderFirst and any other value uses renderSecond. The
 * stored flags get bit 1 set and pass through ToggleKt.updateChangedFlags before the call.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableCallbackAction implements TwoArgAction {
    public final int variant;
    public final ComposableLambda composable;
    public final int flags;
    public final ScopeHolder scopeHolder;

    public ComposableCallbackAction(ScopeHolder scopeHolder, ComposableLambda composableLambda, int i, int i2) {
        this.variant = i2;
        this.scopeHolder = scopeHolder;
        this.composable = composableLambda;
        this.flags = i;
    }

    @Override // unnamed.TwoArgAction
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        int i2 = this.flags;
        ComposableLambda composableLambda = this.composable;
        ScopeHolder scopeHolder = this.scopeHolder;
        ComposerScope composerScope = (ComposerScope) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                EmptyObjects.renderFirst(scopeHolder, composableLambda, composerScope, ToggleKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            default:
                EmptyObjects.renderSecond(scopeHolder, composableLambda, composerScope, ToggleKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
        }
    }
}
