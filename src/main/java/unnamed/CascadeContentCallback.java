package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The composable body a LazyBinding sets on its Composition (kind 4): it runs the given content
 * inside the Android composition locals of the view (compose ui's
 * ProvideAndroidCompositionLocals) when the view is a compose view, else runs it directly.
 */
public final class CascadeContentCallback implements Function2<Composer, Integer, Unit> {
    public final LazyBinding binding;
    public final ViewScope viewScope;
    public final ComposableLambda content;
    public final int kind;

    public CascadeContentCallback(LazyBinding binding, ViewScope viewScope, ComposableLambda content, int kind) {
        this.binding = binding;
        this.viewScope = viewScope;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Bits 0-1 of changed are 2 when nothing this reads changed, so a skipping composer skips.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (viewScope.view instanceof AndroidComposeView) {
            AndroidCompositionLocals_androidKt.ProvideAndroidCompositionLocals(
                (AndroidComposeView) viewScope.view, (Function2) content, composer, 0);
        } else {
            content.invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
