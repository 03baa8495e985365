package unnamed;

import android.view.View;

import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

/**
 * The SavedStateRegistryOwner of a view tree (androidx.savedstate.ViewTreeSavedStateRegistryOwner).
 */
public final class SavedStateOwnerLookup {
    private SavedStateOwnerLookup() {
    }

    /** The owner set on view or its nearest ancestor, or null. */
    public static SavedStateRegistryOwner get(View view) {
        return ViewTreeSavedStateRegistryOwner.get(view);
    }
}
