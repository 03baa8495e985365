package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Version A's name for androidx's composable lambda ({@code ComposableLambda}): content that is
 * called with a composer and its $changed flags ({@link #h}), or with a scope first ({@link #g}).
 * It hands the call to the real lambda it holds; made with a key ({@link #d90(int, Object, boolean)})
 * that is androidx's own {@code ComposableLambda} over the block, with its restart scope.
 */
public final class d90 implements cb1, db1 {
    private final Object lambda;

    public d90(Object lambda) {
        this.lambda = lambda;
    }

    /** {@code composableLambdaInstance(key, tracked, block)}. */
    public d90(int key, Object block, boolean tracked) {
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object h(Object composer, Object changed) {
        return ((Function2<Object, Object, Object>) lambda).invoke((Composer) composer, changed);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object g(Object scope, Object composer, Object changed) {
        return ((Function3<Object, Object, Object, Object>) lambda).invoke(scope, (Composer) composer, changed);
    }
}
