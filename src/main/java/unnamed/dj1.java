package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;

/**
 * One of the library's Compose views (an {@link AbstractComposeView} with content of its own, such
 * as a dialog's or a popup's), under version A's name: LambdaDispatcher kind 24 is the restart
 * block of its {@code Content()}.
 */
public final class dj1 extends m0 {
    public dj1(AbstractComposeView view) {
        super(view);
    }
}
