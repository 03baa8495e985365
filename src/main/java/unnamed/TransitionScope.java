package unnamed;

import androidx.compose.animation.core.Transition;

/** A shared transition scope: the compose-animation {@link Transition} its content animates with. */
public final class TransitionScope {
    public final Transition<Boolean> transition;

    public TransitionScope(Transition<Boolean> transition) {
        this.transition = transition;
    }
}
