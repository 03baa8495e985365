package unnamed;

import androidx.compose.runtime.State;

/**
 * A dismissable surface's state: whether it is shown, and what dismisses it. Once it is no longer
 * shown, SwitchLambda case 0 dismisses it.
 */
public final class DismissState {
    public final State<Boolean> shown;
    /** Null while nothing can dismiss the surface. */
    public Dismissable dismisser;

    public DismissState(State<Boolean> shown, Dismissable dismisser) {
        this.shown = shown;
        this.dismisser = dismisser;
    }
}
