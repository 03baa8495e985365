/*
 * Re-runs one of UiUtils' two shared-scope composables when Compose restarts its group, replaying
 * the stored modifier, content and changed flags; kind 3 picks SharedScopeContainer, and any other
 * kind picks ProvideSharedScopes.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/** The restart block of UiUtils' shared scope composables: kind 3 SharedScopeContainer, 4 ProvideSharedScopes. */
public final class ScopeRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final Modifier modifier;
    private final ComposableContent content;
    private final int changed;
    private final int kind;

    public ScopeRestart(Modifier modifier, ComposableContent content, int changed, int kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bit 1 is set before updateChangedFlags so that the re-run call is treated as forced
        // rather than skippable.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (kind == 3) {
            UiUtils.SharedScopeContainer(modifier, content, ComposeBuilder.of(composer), flags);
        } else {
            UiUtils.ProvideSharedScopes(modifier, content, ComposeBuilder.of(composer), flags);
        }
        return Unit.INSTANCE;
    }
}
