package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

/**
 * Version B's restart scope (androidx's {@link ScopeUpdateScope}, returned by
 * {@code endRestartGroup()}). The code sets the restart block as the field {@link #d}; the real
 * scope is given a block that runs whatever {@code d} holds when the group recomposes.
 */
public final class lj4 {
    /** The restart block: called with the composer and the updated $changed flags. */
    public hx1 d;

    public lj4(ScopeUpdateScope scope) {
        scope.updateScope((composer, changed) -> {
            hx1 block = d;
            if (block != null) {
                block.invoke(by1.of((Composer) composer), changed);
            }
            return Unit.INSTANCE;
        });
    }
}
