package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Version A's name for androidx's composable lambda ({@code ComposableLambda}): content that is
 * called with a composer and its $changed flags ({@link #h}), or with a scope first ({@link #g}),
 * or as a lazy list's item content with its scope and index first ({@link #invoke(Object, Object,
 * Object, Object)}). It hands the call to the real lambda it holds.
 */
@SuppressWarnings("rawtypes")
public final class d90 implements cb1, db1, Function4 {
    private final Object lambda;

    public d90(Object lambda) {
        this.lambda = lambda;
    }

    /** {@code composableLambdaInstance(key, tracked, lambda)}: the real restartable lambda under {@code key}. */
    public d90(int key, Object lambda, boolean tracked) {
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, lambda);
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

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        return ((Function4<Object, Object, Object, Object, Object>) lambda).invoke(scope, index, composer, changed);
    }
}
