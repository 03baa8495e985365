package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** androidx's {@code rememberComposableLambda} under the name version A's settings lambdas use. */
public final class LambdaMemo {
    private LambdaMemo() {
    }

    /** {@code rememberComposableLambda(key, tracked = true, block)}: the remembered restartable lambda under key. */
    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
