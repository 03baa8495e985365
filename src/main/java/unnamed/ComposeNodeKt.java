package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

/**
 * View-tree lookups Compose hosting needs (androidx.lifecycle.ViewTreeLifecycleOwner).
 */
public final class ComposeNodeKt {
    private ComposeNodeKt() {
    }

    /** The LifecycleOwner set on view or its nearest ancestor, or null. */
    public static LifecycleOwner findLifecycleOwner(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }
}
