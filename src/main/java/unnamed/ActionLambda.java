/*
 * Back-button content that ProxyUiComponents.showPaddedContent composes, calling onBack on a tap.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The content of ProxyUiComponents.showPaddedContent (kind 0): a back button calling onBack. */
public final class ActionLambda implements Function3<Object, Composer, Integer, Unit> {
    private final NullaryAction onBack;

    /**
     * kind is not stored, so every instance behaves the same.
     */
    public ActionLambda(int kind, NullaryAction onBack) {
        this.onBack = onBack;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        // When these change bits match and the composer may skip, the composition so far is kept;
        // otherwise the back button is composed.
        if ((changed & 0x11) == 0x10 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ProxyComposables.backButton((Function0) onBack, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
