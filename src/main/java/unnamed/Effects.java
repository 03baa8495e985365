package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RememberObserver;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

/** androidx's effects under the name the resource files screen uses: {@code rememberCoroutineScope} and {@code LaunchedEffect}. */
public final class Effects {
    private Effects() {
    }

    /** A scope of the composition (what {@code rememberCoroutineScope()} remembers): cancelled when it leaves the composition. */
    public static Object rememberScope(Composer composer) {
        return new CompositionScope(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
    }

    /** {@code LaunchedEffect(key1, key2, block)}. */
    public static void launchedEffect(Object key1, Object key2, TwoArgAction block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** {@code LaunchedEffect(key1, key2, key3, block)}. */
    public static void launchedEffect(Object key1, Object key2, Object key3, TwoArgAction block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }

    /** The remembered scope: cancels its coroutines when forgotten or abandoned. */
    static final class CompositionScope implements CoroutineScope3, RememberObserver {
        private final kotlinx.coroutines.CoroutineScope scope;

        CompositionScope(kotlinx.coroutines.CoroutineScope scope) {
            this.scope = scope;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return scope.getCoroutineContext();
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            CoroutineScopeKt.cancel(scope, null);
        }

        @Override
        public void onAbandoned() {
            CoroutineScopeKt.cancel(scope, null);
        }
    }
}
