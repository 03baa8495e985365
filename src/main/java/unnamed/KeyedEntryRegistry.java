/*
 * Insertion-ordered registry of entries kept in one LinkedHashMap. tryAddEntry admits a new job
 * only if it passes exclusivity, activity, package-name and item rules. The other methods look up,
 * create or remove entries, and clearAll empties the map and cancels every former key.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class KeyedEntryRegistry {
    public final LinkedHashMap entries;

    public KeyedEntryRegistry(byte variant) {
        if (variant != 1) {
            entries = new LinkedHashMap();
        } else {
            entries = new LinkedHashMap();
        }
    }

    public final synchronized void clearAll() {
        // The keys are copied to a list before clearing, so cancellation walks a snapshot instead
        // of the map that is being emptied.
        Iterable list = CollectionUtils.toList(entries.keySet());
        entries.clear();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            ((Job2) iterator.next()).cancel(null);
        }
    }

    /**
     * Returns the existing entry for the key, or creates, stores and returns a new one, so
     * repeated calls with one key give the same object.
     */
    public final KeyedEntry getOrCreateEntry(EntryKey entryKey) {
        KeyedEntry entry = (KeyedEntry) entries.get(entryKey);
        if (entry == null) {
            entry = new KeyedEntry(entryKey);
            entries.put(entryKey, entry);
        }
        return entry;
    }

    public final KeyedEntry removeEntry(EntryKey entryKey) {
        entryKey.getClass();
        return (KeyedEntry) entries.remove(entryKey);
    }

    /**
     * Collects matching entries first and removes them in a second pass, so entries is never
     * changed while it is being iterated; the removed values come back in their original order.
     */
    public final List removeByPackageName(String packageName) {
        packageName.getClass();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
            if (EqualityUtil.equal(((EntryKey) entry.getKey()).packageName, packageName)) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        Iterator iterator = linkedHashMap.keySet().iterator();
        while (iterator.hasNext()) {
            entries.remove((EntryKey) iterator.next());
        }
        return CollectionUtils.toList(linkedHashMap.values());
    }

    public final boolean tryAddEntry(pk5 job, String packageName, boolean isActive, boolean exclusive, NamedItem namedItem) {
        synchronized (this) {
            // An exclusive request succeeds only on an empty registry, and once any entry exists
            // an active request is refused as well.
            if (exclusive && !entries.isEmpty()) {
                return false;
            }
            LinkedHashMap linkedHashMap = entries;
            if (!linkedHashMap.isEmpty()) {
                if (isActive) {
                    return false;
                }
                // Refuse while any registered entry is still active.
                Iterator iterator = linkedHashMap.values().iterator();
                while (iterator.hasNext()) {
                    if (((EntryState) iterator.next()).active) {
                        return false;
                    }
                }
            }
            // A null packageName or namedItem skips its duplicate check; otherwise a match with
            // any existing entry refuses the add. Example: with one inactive entry for package p,
            // an inactive non-exclusive request for p returns false here.
            if (packageName != null) {
                Collection values2 = linkedHashMap.values();
                if (!(values2 instanceof Collection) || !values2.isEmpty()) {
                    Iterator iterator2 = values2.iterator();
                    while (iterator2.hasNext()) {
                        if (EqualityUtil.equal(((EntryState) iterator2.next()).packageName, packageName)) {
                            return false;
                        }
                    }
                }
            }
            if (namedItem != null) {
                Collection values3 = linkedHashMap.values();
                if (!(values3 instanceof Collection) || !values3.isEmpty()) {
                    Iterator iterator3 = values3.iterator();
                    while (iterator3.hasNext()) {
                        if (EqualityUtil.equal(((EntryState) iterator3.next()).item, namedItem)) {
                            return false;
                        }
                    }
                }
            }
            // Reached only when every rule passes; the job becomes the key, and its state records
            // the package name, the item and both flags.
            linkedHashMap.put(job, new EntryState(packageName, namedItem, isActive, exclusive));
            return true;
        }
    }
}
