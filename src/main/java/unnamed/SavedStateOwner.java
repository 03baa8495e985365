/*
 * Wraps a parent StateStore, passing provider registration, save and restore calls straight
 * through to it. On top of that it adds a SavedStateHolder and an OwnerLifecycle, each created on
 * first use. At construction it reads any Bundle stored under the saved-state registry key and
 * restores the holder from it. It then registers a SavedStateLambda provider under that same key
 * for later saves.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class SavedStateOwner implements SaveableStateRegistry, SavedStateRegistryOwner {
    public final SaveableStateRegistry owner;
    public LifecycleRegistry registry;
    public SavedStateRegistryController viewModelHolder;

    public SavedStateOwner(SaveableStateRegistry parentApi) {
        this.owner = parentApi;
        // A missing or non-Bundle value skips the restore here. The holder is then created on
        // first use with a null bundle.
        Object f = parentApi.consumeRestored("androidx.savedstate.SavedStateRegistry");
        Bundle b = f instanceof Bundle ? (Bundle)f : null;
        if (b != null) {
            restoreViewModel(b);
        }
        registerProvider("androidx.savedstate.SavedStateRegistry", new SwitchLambda(23, this));
    }

    @Override
    public final SaveableStateRegistry.Entry registerProvider(String k, Function0<?> producer) {
        return owner.registerProvider(k, producer);
    }

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        // Goes through restoreViewModel(null), which restores only if the holder does not exist
        // yet, and returns the controller's registry.
        return restoreViewModel(null).getSavedStateRegistry();
    }

    @Override
    public final boolean canBeSaved(Object key) {
        return owner.canBeSaved(key);
    }

    @Override
    public final Map performSave() {
        return owner.performSave();
    }

    @Override
    public final Object consumeRestored(String key) {
        return owner.consumeRestored(key);
    }

    @Override
    public final Lifecycle getLifecycle() {
        // Created on the first call and reused on every later call.
        LifecycleRegistry lifecycle = registry;
        if (lifecycle == null) {
            lifecycle = LifecycleRegistry.createUnsafe(this);
            registry = lifecycle;
        }
        return lifecycle;
    }

    /**
     * Only the first call creates the holder and restores it from its bundle. Later calls ignore
     * their bundle and return the existing holder, so a bundle passed after the holder already
     * exists is never applied.
     */
    public final SavedStateRegistryController restoreViewModel(Bundle bundle) {
        SavedStateRegistryController holder = viewModelHolder;
        if (holder == null) {
            holder = SavedStateRegistryController.create(this);
            viewModelHolder = holder;
            holder.performRestore(bundle);
        }
        return holder;
    }
}
