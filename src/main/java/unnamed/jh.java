package unnamed;

import androidx.compose.animation.AnimatedContentTransitionScope;

/** Version A's name for androidx's {@link AnimatedContentTransitionScope}: every jh is one. */
@SuppressWarnings("rawtypes")
public interface jh extends AnimatedContentTransitionScope {
}
