package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

/**
 * A restart scope (androidx's {@link RecomposeScopeImpl}, returned as {@link ScopeUpdateScope} by
 * {@code endRestartGroup()}). The code sets the restart block as the field {@link #d}; the real
 * scope is given a block that runs whatever {@code d} holds when the group recomposes.
 */
public final class bf3 {
    private final ScopeUpdateScope scope;
    /** The restart block: called with the composer (as version A's {@link wb1}) and the updated $changed flags. */
    @SuppressWarnings("rawtypes")
    public kotlin.jvm.functions.Function2 d;

    public bf3(ScopeUpdateScope scope) {
        this.scope = scope;
        scope.updateScope((composer, changed) -> {
            @SuppressWarnings({"rawtypes", "unchecked"})
            kotlin.jvm.functions.Function2 block = d;
            if (block != null) {
                block.invoke(wb1.of((Composer) composer), changed);
            }
            return Unit.INSTANCE;
        });
    }

    /** {@code release()}: drops the scope from its composition. */
    public void c() {
        if (scope instanceof RecomposeScopeImpl) {
            ((RecomposeScopeImpl) scope).release();
        }
    }
}
