package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

/**
 * View-tree lookups Compose hosting needs (androidx.lifecycle.ViewTreeLifecycleOwner), and the
 * layout node's {@code Updater.set} steps under the descriptive names ({@link #set},
 * {@link #finishSet}), which hand on to version A's {@link d02}.
 */
public final class ComposeNodeKt {
    private ComposeNodeKt() {
    }

    /** {@code Updater.set(value, setter)} on the node being emitted ({@link d02#R}). */
    public static void set(ComposerDelegate composer, k90 setter, Object value) {
        d02.R(composer, setter, value);
    }

    /** The reconcile step after the key hash is set ({@link d02#O}). */
    public static void finishSet(ComposerDelegate composer) {
        d02.O(composer);
    }

    /** The LifecycleOwner set on view or its nearest ancestor, or null. */
    public static LifecycleOwner findLifecycleOwner(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }

    /**
     * The scope {@code rememberCoroutineScope()} remembers (the caller remembers it): compose-runtime's
     * composition scope over the composer's context, as a {@link CompositionScope}.
     */
    public static CompositionScope rememberScope(androidx.compose.runtime.Composer composer) {
        return new CompositionScope(androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                ComposeBuilder.of(composer).composer));
    }

    /** {@code LaunchedEffect(key1, key2, key3, block)}. */
    public static void launchedEffect(Object key1, Object key2, Object key3, kotlin.jvm.functions.Function2 block, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, key3, block, ComposeBuilder.of(composer).composer, 0);
    }

    /** {@code LaunchedEffect(*keys, block)}. */
    public static void launchedEffectAll(Object[] keys, kotlin.jvm.functions.Function2 block, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(keys, block, ComposeBuilder.of(composer).composer, 0);
    }

    /** A text offset packed with the side the cursor keeps to: the offset high, the side's ordinal low. */
    public static long packOffset(int offset, EdgeSide side) {
        return (long) offset << 32 | side.ordinal();
    }
}
