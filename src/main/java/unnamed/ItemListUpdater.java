/*
 * Applies one of three updates to an AppState for a single ScriptFileInfo, chosen by the mode byte
 * given at construction. Mode 0 removes the item from the script list and repairs the active id.
 * Mode 1 makes the item active. Any other mode rewrites the matching list entry. apply takes the
 * current AppState and returns a new one from AppState.copy, where the trailing masks pick which
 * fields take the passed values; every other field keeps its old value.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemListUpdater implements dx1 {
    /**
     * Chooses the branch in apply. 0 removes, 1 activates, and every other value rewrites the
     * entry.
     */
    public final byte mode;
    /**
     * Only its id is read. It matches the entry to remove, activate or rewrite.
     */
    public final ScriptFileInfo item;

    public ItemListUpdater(ScriptFileInfo scriptFile, byte mode) {
        this.mode = mode;
        this.item = scriptFile;
    }

    @Override
    public final Object apply(Object obj) {
        int i;
        byte b = this.mode;
        ScriptFileInfo scriptFile = this.item;
        switch (b) {
            case 0:
                AppState it = (AppState) obj;
                // Dereferences the state, so a null argument fails here with a
                // NullPointerException before anything is built.
                it.getClass();
                Iterable<ScriptFileInfo> iterable = it.scriptFiles;
                ArrayList<ScriptFileInfo> arrayList = new ArrayList<>();
                // Drops every entry with the item's id, duplicates included, and keeps the rest in
                // their order.
                for (ScriptFileInfo obj2 : iterable) {
                    if (obj2.id != scriptFile.id) {
                        arrayList.add(obj2);
                    }
                }
                // keep the active id if it is still present, otherwise fall back to the first remaining entry
                if (arrayList.isEmpty()) {
                    // With no scripts left, the active id becomes 0.
                    i = 0;
                } else {
                    ScriptFileInfo active = null;
                    for (ScriptFileInfo info : arrayList) {
                        if (info.id == it.activeId) {
                            active = info;
                            break;
                        }
                    }
                    if (active != null) {
                        i = it.activeId;
                    } else {
                        // Example: ids [3, 5, 7] with 5 removed while 5 is active leaves [3, 7].
                        // The active id then becomes 3, the first entry. Had 7 been active, it
                        // would stay 7.
                        ScriptFileInfo firstOrNull = (ScriptFileInfo) CollectionUtils.firstOrNull(arrayList);
                        i = firstOrNull != null ? firstOrNull.id : 0;
                    }
                }
                // The mask -5121 differs from -1 only in bits 10 and 12 (1024 + 4096 + 1 = 5121).
                // Those are the positions of the list argument and the active-id argument, so only
                // those two fields are replaced.
                return AppState.copy(it, 0, 0, 0, 0, false, false, false, false, 0, 0, arrayList, 0, i, null, 0, 0, 0, false, false, 0, 0, 0, null, 0, null, null, null, false, false, null, false, false, null, null, null, false, null, false, false, null, null, false, false, false, false, null, null, null, null, false, null, 0, 0, false, 0, false, false, false, 0, 0, false, null, 0, null, null, null, null, null, null, null, false, false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null, false, false, false, false, false, false, false, 0, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, false, false, false, false, null, null, null, null, null, null, null, null, 0, null, -5121, -1, -1, 67108863);
            case 1:
                AppState it2 = (AppState) obj;
                it2.getClass();
                int i2 = scriptFile.id;
                // If the item is already active, the same state instance is returned and no copy
                // is made. Otherwise mask -4097 clears only bit 12, the active-id position.
                return i2 != it2.activeId ? AppState.copy(it2, 0, 0, 0, 0, false, false, false, false, 0, 0, null, 0, i2, null, 0, 0, 0, false, false, 0, 0, 0, null, 0, null, null, null, false, false, null, false, false, null, null, null, false, null, false, false, null, null, false, false, false, false, null, null, null, null, false, null, 0, 0, false, 0, false, false, false, 0, 0, false, null, 0, null, null, null, null, null, null, null, false, false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null, false, false, false, false, false, false, false, 0, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, false, false, false, false, null, null, null, null, null, null, null, null, 0, null, -4097, -1, -1, 67108863) : it2;
            default:
                AppState it3 = (AppState) obj;
                Iterable<ScriptFileInfo> iterable2 = it3.scriptFiles;
                // Entries are mapped one for one, so the new list keeps the old size and order.
                ArrayList<ScriptFileInfo> arrayList2 = new ArrayList<>(IterableSizes.collectionSizeOrDefault(iterable2, 10));
                for (ScriptFileInfo next : iterable2) {
                    if (next.id == scriptFile.id) {
                        // Only entries whose id matches are replaced, each by a
                        // ScriptFileInfo.copy of itself. All other entries are added as the same
                        // objects.
                        next = ScriptFileInfo.copy(next, 0, null, null, null, null, null, null, false, null, 0L, null, null, 0L, null, 0, false, false, null, 786431);
                    }
                    arrayList2.add(next);
                }
                // Mask -1025 clears only bit 10, so just the script list is swapped in.
                return AppState.copy(it3, 0, 0, 0, 0, false, false, false, false, 0, 0, arrayList2, 0, 0, null, 0, 0, 0, false, false, 0, 0, 0, null, 0, null, null, null, false, false, null, false, false, null, null, null, false, null, false, false, null, null, false, false, false, false, null, null, null, null, false, null, 0, 0, false, 0, false, false, false, 0, 0, false, null, 0, null, null, null, null, null, null, null, false, false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null, false, false, false, false, false, false, false, 0, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, false, false, false, false, null, null, null, null, null, null, null, null, 0, null, -1025, -1, -1, 67108863);
        }
    }
}
