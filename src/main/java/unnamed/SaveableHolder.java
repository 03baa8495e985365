package unnamed;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

/**
 * A value remembered across saved instance state (as rememberSaveable keeps one): its registry
 * (filter), key, saver (callback), the value (extra), the inputs it was made from (args) and the
 * registry entry (resource) through which the registry asks for the value to save. DeferredActionTask
 * mode 2 updates it; reload registers it again.
 */
public final class SaveableHolder implements SaverScope {
    public SaveableStateRegistry filter;
    public String key;
    public Saver callback;
    public Object extra;
    public Object[] args;
    public SaveableStateRegistry.Entry resource;

    public SaveableHolder(Saver saver, SaveableStateRegistry registry, String key, Object value, Object[] inputs) {
        this.callback = saver;
        this.filter = registry;
        this.key = key;
        this.extra = value;
        this.args = inputs;
    }

    /** Registers this value's provider under key with the registry, when there is one. */
    public void reload() {
        if (filter != null) {
            resource = filter.registerProvider(key, () -> callback.save(this, extra));
        }
    }

    @Override
    public boolean canBeSaved(Object value) {
        return filter == null || filter.canBeSaved(value);
    }
}
