package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A restart scope as UiUtils' composables get it from {@link ComposeBuilder#endRestartGroup}
 * (androidx's {@link ScopeUpdateScope}). The code sets the restart block as the field
 * {@link #onRecompose}; the real scope is given a block that runs whatever it holds, with the
 * composer as a {@link ComposeBuilder}, when the group recomposes.
 */
public final class RenderParams implements ScopeUpdateScope {
    @SuppressWarnings("rawtypes")
    public Function2 onRecompose;

    public RenderParams(ScopeUpdateScope scope) {
        scope.updateScope(this::run);
    }

    @SuppressWarnings("unchecked")
    private Unit run(Composer composer, int changed) {
        if (onRecompose != null) {
            onRecompose.invoke(ComposeBuilder.of(composer), changed);
        }
        return Unit.INSTANCE;
    }

    @Override
    public void updateScope(Function2<? super Composer, ? super Integer, Unit> block) {
        this.onRecompose = block;
    }
}
