package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;

/** Version A's name for androidx's {@link FiniteAnimationSpec}: every z41 is one. */
@SuppressWarnings("rawtypes")
public interface z41 extends FiniteAnimationSpec {
}
