package unnamed;

import androidx.compose.runtime.Composer;

/** androidx's {@code rememberComposableLambda} under the name version A's DNS list lambdas use: {@link LambdaFactory#composable}. */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** The composable lambda kept at this place under key, its block updated. */
    public static <T> T remember(int key, Object block, Composer composer) {
        return LambdaFactory.composable(key, block, composer);
    }
}
