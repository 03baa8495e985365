/*
 * Checks whether any value read from an owner has changed since it was recorded. pendingEntries
 * maps each key to its last seen value. hasPendingChanges resolves every key again through
 * ProxyPages.resolve inside the current context and returns true at the first mismatch. An
 * inactive owner or an empty map gives false.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DirtyTracker {
    public LinkedHashMap pendingEntries;
    public LinkedHashMap cache;
    public final TrackedOwner owner;

    public DirtyTracker(TrackedOwner composable) {
        this.owner = composable;
        this.pendingEntries = new LinkedHashMap();
    }

    public final boolean hasPendingChanges() {
        boolean anyMismatch = false;

        TrackedOwner owner = this.owner;
        if (owner.active) {

            ContextHandle current = CoroutineUtilsKt.current();
            UnaryCallback dispatcher = null;
            if (current != null) {
                dispatcher = current.getDispatcher();
            }

            // The finally block restores the previous context and dispatcher, even if resolve
            // throws or the loop stops early.
            ContextHandle previous = CoroutineUtilsKt.enter(current);
            try {
                if (!this.pendingEntries.isEmpty()) {
                    Iterator it = this.pendingEntries.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        TrackedKey key = (TrackedKey) entry.getKey();
                        Object prevValue = entry.getValue();
                        Object currentValue = ProxyPages.resolve(owner, key);
                        // For example, a key stored with 1 that now resolves to 2 stops the loop,
                        // and the method returns true.
                        if (!EqualityUtil.areEqual(currentValue, prevValue)) {
                            anyMismatch = true;
                            break;
                        }
                    }
                }
            } finally {
                CoroutineUtilsKt.restore(current, previous, dispatcher);
            }

            if (anyMismatch) {
                return true;
            }
        }

        return false;
    }
}
