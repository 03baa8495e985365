package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

/**
 * androidx's {@link ScopeUpdateScope} (what {@code endRestartGroup()} returns) as version B's
 * descriptive code uses it: the code sets the restart block as the field {@link #block}; the real
 * scope is given a block that runs whatever {@code block} holds when the group recomposes.
 */
public final class RestartScope implements ScopeUpdateScope {
    private final ScopeUpdateScope scope;

    /** The restart block: called with the composer and the updated $changed flags. */
    public BinaryFunction block;

    public RestartScope(ScopeUpdateScope scope) {
        this.scope = scope;
        scope.updateScope((composer, changed) -> {
            BinaryFunction restart = block;
            if (restart != null) {
                restart.invoke(ChoiceElement.of((Composer) composer), changed);
            }
            return Unit.INSTANCE;
        });
    }

    /** {@code updateScope(block)} on the real scope (a Kotlin composable given this composer sets its own block). */
    @Override
    public void updateScope(kotlin.jvm.functions.Function2<? super Composer, ? super Integer, Unit> block) {
        scope.updateScope(block);
    }
}
