package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/** androidx's {@code rememberComposableLambda} under the descriptive name version A's provider screen (SubscriptionScreenContent) uses. */
public final class LambdaFactory {
    private LambdaFactory() {
    }

    /** {@code rememberComposableLambda(key, tracked = true, block)}: the composable lambda kept at this place, its block updated, as the function type the slot takes. */
    @SuppressWarnings("unchecked")
    public static <T> T remember(int key, Object block, Composer composer) {
        ComposableLambda lambda = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
        return (T) lambda;
    }
}
