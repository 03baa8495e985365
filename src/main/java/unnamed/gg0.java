package unnamed;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.ContentTransform;

/**
 * Version A's name for androidx's {@link ContentTransform}: the new content comes in with
 * {@code enter} while the old goes out with {@code exit} ({@code enter togetherWith exit}).
 */
public final class gg0 {
    public final ContentTransform transform;

    public gg0(a11 enter, r21 exit) {
        this.transform = AnimatedContentKt.togetherWith(enter.transition, exit.transition);
    }
}
