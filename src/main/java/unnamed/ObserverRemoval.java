/*
 * Dispose action that removes a key from a set of active keys. Only when the key was actually
 * present and is not in the kept set does it pass the key to each observer's callback, walking the
 * observer list from last to first.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

public final class ObserverRemoval implements DisposeAction {
    public final Set activeKeys;
    public final Object key;
    public final Set keptKeys;
    public final StateHolder observers;

    public ObserverRemoval(Set activeKeys, Object key, Set keptKeys, StateHolder observers) {
        this.activeKeys = activeKeys;
        this.key = key;
        this.keptKeys = keptKeys;
        this.observers = observers;
    }

    @Override
    public final void dispose() {
        // The key is removed first, even when the kept set holds it, so it always leaves
        // activeKeys.
        boolean removed = this.activeKeys.remove(this.key);
        // Because remove reports false on a second dispose, callbacks run at most once for a given
        // key until it is added again.
        if (this.keptKeys.contains(this.key) || !removed) {
            return;
        }
        List list = (List) this.observers.getValue();
        Object obj = this.key;
        // Observers are notified from the last to the first
        if (list instanceof RandomAccess) {
            for (int i = list.size() - 1; i >= 0; i--) {
                ((ObserverEntry) list.get(i)).callback.writeTo(obj);
            }
        } else {
            // Lists without fast indexed access are walked through a reversed view rather than by
            // calling get(i) for each index.
            Iterator it = CollectionUtils.reversed(list).iterator();
            while (it.hasNext()) {
                ((ObserverEntry) it.next()).callback.writeTo(obj);
            }
        }
    }
}
