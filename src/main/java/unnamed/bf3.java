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
    /** The restart block: called with the composer and the updated $changed flags. */
    public cb1 d;

    public bf3(ScopeUpdateScope scope) {
        this.scope = scope;
        scope.updateScope((composer, changed) -> {
            cb1 block = d;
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
