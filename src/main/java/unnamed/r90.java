package unnamed;

import androidx.compose.runtime.RememberObserver;

/**
 * A remembered value that wants to hear when it leaves the composition (androidx's
 * {@code RememberObserverHolder}): the {@link RememberObserver} it holds.
 */
public final class r90 {
    public final RememberObserver observer;

    public r90(RememberObserver observer) {
        this.observer = observer;
    }
}
