/*
 * Wraps a parent StateStore, passing provider registration, save and restore calls straight
 * through to it. On top of that it adds a SavedStateHolder and an OwnerLifecycle, each created on
 * first use. At construction it reads any Bundle stored under the saved-state registry key and
 * restores the holder from it. It then registers a SavedStateLambda provider under that same key
 * for later saves.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

public final class SavedStateOwner implements SaveableStateStore, StateRegistryOwner {
    public final StateStore owner;
    public OwnerLifecycle registry;
    public SavedStateHolder viewModelHolder;

    public SavedStateOwner(StateStore parentApi) {
        this.owner = parentApi;
        // A missing or non-Bundle value skips the restore here. The holder is then created on
        // first use with a null bundle.
        Object f = parentApi.consumeRestored("androidx.savedstate.SavedStateRegistry");
        Bundle b = f instanceof Bundle ? (Bundle)f : null;
        if (b != null) {
            restoreViewModel(b);
        }
        registerProvider("androidx.savedstate.SavedStateRegistry", new SavedStateLambda(this, (byte) 4));
    }

    @Override
    public final ProviderEntry registerProvider(String k, Func0 producer) {
        return owner.registerProvider(k, producer);
    }

    @Override
    public final SavedStateHolder getViewModelStore() {
        // Goes through restoreViewModel(null), which restores only if the holder does not exist
        // yet, and returns the holder's registry field cast to SavedStateHolder.
        return (SavedStateHolder) restoreViewModel(null).registry;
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
    public final OwnerLifecycle getSavedStateRegistry() {
        // Created on the first call and reused on every later call.
        OwnerLifecycle lifecycle = registry;
        if (lifecycle == null) {
            lifecycle = new OwnerLifecycle((StateRegistryOwner)this, false);
            registry = lifecycle;
        }
        return lifecycle;
    }

    /**
     * Only the first call creates the holder and restores it from its bundle. Later calls ignore
     * their bundle and return the existing holder, so a bundle passed after the holder already
     * exists is never applied.
     */
    public final SavedStateHolder restoreViewModel(Bundle bundle) {
        SavedStateHolder holder = viewModelHolder;
        if (holder == null) {
            RegistryBackend factory = new RegistryBackend((StateRegistryOwner)this, new SavedStateLambda(this, (byte) 5));
            holder = new SavedStateHolder(factory);
            viewModelHolder = holder;
            holder.performRestore(bundle);
        }
        return holder;
    }
}
