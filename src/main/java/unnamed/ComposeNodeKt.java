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
}
