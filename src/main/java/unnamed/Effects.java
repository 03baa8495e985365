package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.coroutines.EmptyCoroutineContext;

/** runtime's effects as version B's connections screen and version A's resource files screen call them: the composition's coroutine scope and LaunchedEffect. */
public final class Effects {
    /** The close-all dialog's title, made once. */
    public static ComposableLambda closeAllTitle;

    private Effects() {
    }

    /** A coroutine scope of the composition ({@code rememberCoroutineScope}'s, to be remembered by the caller): cancelled when it leaves. */
    public static UiScope rememberScope(Composer composer) {
        return new UiScope(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
    }

    /** {@code LaunchedEffect(key) { block }}. */
    public static void launchedEffect(Composer composer, SuspendBlock block, Object key) {
        EffectsKt.LaunchedEffect(key, SuspendBlock.effect(block), composer, 0);
    }

    /** {@code LaunchedEffect(key1, key2) { block }}. */
    public static void launchedEffectPair(Object key1, Object key2, SuspendBlock block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, SuspendBlock.effect(block), composer, 0);
    }

    /** {@code LaunchedEffect(key1, key2, block)}, as the resource files screen calls it. */
    public static void launchedEffect(Object key1, Object key2, TwoArgAction block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** {@code LaunchedEffect(key1, key2, key3, block)}. */
    public static void launchedEffect(Object key1, Object key2, Object key3, TwoArgAction block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }
}
