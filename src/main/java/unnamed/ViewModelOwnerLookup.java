package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

/**
 * The ViewModelStoreOwner of a view tree (androidx.lifecycle.ViewTreeViewModelStoreOwner).
 */
public final class ViewModelOwnerLookup {
    private ViewModelOwnerLookup() {
    }

    /** The owner set on view or its nearest ancestor, or null. */
    public static ViewModelStoreOwner get(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }
}
