package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Version A's error line content (kind 7, the kind StringListScreen makes): message as the
 * settings editors' refusal message (StringListEditor.kt's StringListError).
 */
public final class SelectionLambda implements Function3<AnimatedVisibilityScope, Composer, Integer, Unit> {
    private final int kind;
    private final String message;

    public SelectionLambda(int kind, String message) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public Unit invoke(AnimatedVisibilityScope scope, Composer composer, Integer changed) {
        StringListEditorKt.StringListError(message, composer, 0);
        return Unit.INSTANCE;
    }
}
