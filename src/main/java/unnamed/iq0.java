package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;

/**
 * One of the library's Compose views (an {@link AbstractComposeView} with content of its own, such
 * as a dialog's or a popup's), under version A's name: LambdaDispatcher kind 22 is the restart
 * block of its {@code Content()}.
 */
public final class iq0 extends m0 {
    public iq0(AbstractComposeView view) {
        super(view);
    }
}
