package unnamed;

import androidx.compose.animation.ExitTransition;

/** Version A's name for androidx's {@link ExitTransition}: the transition it holds. */
public final class r21 {
    public final ExitTransition transition;

    public r21(ExitTransition transition) {
        this.transition = transition;
    }
}
