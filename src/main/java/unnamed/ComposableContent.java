package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A composable lambda `@Composable () -> Unit` (Compose's ComposableLambda, as made by
 * composableLambdaInstance(key, tracked, block)). The block must be a Kotlin Function2; the
 * real ComposableLambda keeps its restart scope and calls block.invoke(composer, changed) with
 * the real androidx Composer and the $changed flags.
 */
public final class ComposableContent implements Function2<Composer, Integer, Unit> {
    private final ComposableLambda lambda;

    public ComposableContent(int key, Object block, boolean tracked) {
        if (!(block instanceof Function2)) {
            throw new IllegalArgumentException("A composable block must be a kotlin Function2: " + block);
        }
        lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        lambda.invoke(composer, changed);
        return Unit.INSTANCE;
    }
}
