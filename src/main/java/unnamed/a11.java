package unnamed;

import androidx.compose.animation.EnterTransition;

/** Version A's name for androidx's {@link EnterTransition}: the transition it holds. */
public final class a11 {
    public final EnterTransition transition;

    public a11(EnterTransition transition) {
        this.transition = transition;
    }
}
