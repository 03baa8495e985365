package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;

/**
 * Version A's name for androidx's {@link AbstractComposeView} (LambdaDispatcher kind 2 composes its
 * content): {@link #a} composes the view's {@code Content()}.
 */
public class m0 {
    public final AbstractComposeView view;

    public m0(AbstractComposeView view) {
        this.view = view;
    }

    /** {@code Content()}: the view's composable content, with its $changed flags. */
    public final void a(int changed, pa0 composer) {
        view.Content(composer, changed);
    }
}
