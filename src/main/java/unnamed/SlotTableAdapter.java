/*
 * Adapts a lazy item provider to SlotTable. The item count comes from the provider's intervals,
 * and keys come from the key map with the provider as fallback. Equality and hashing depend only
 * on the provider, so two adapters over equal providers compare equal even with different scopes
 * or key maps.
 */
package unnamed;

/**
 * Supplies item keys and indices from an item provider and a key map, and composes items through
 * {@link #bindItem}.
 */
public final class SlotTableAdapter implements SlotTable {
    public final ItemSource scope;
    public final LazyItemProvider itemProvider;
    public final KeyIndexMap keyMap;
    
    public SlotTableAdapter(ItemSource scope, LazyItemProvider itemProvider, KeyIndexMap keyMap) {
        this.scope = scope;
        this.itemProvider = itemProvider;
        this.keyMap = keyMap;
    }
    
    /**
     * Number of items in the adapter.
     */
    @Override
    public final int size() {
        return itemProvider.intervals.size;
    }
    
    @Override
    public final Object getItem(int pos) {
        // The key map is asked first; only when it has no key for pos does the provider supply
        // one.
        Object key = keyMap.keyAt(pos);
        if (key == null) {
            key = itemProvider.getKey(pos);
        }
        return key;
    }
    
    /**
     * Returns the position of the given key in the adapter.
     */
    @Override
    public final int indexOf(Object key) {
        // Only the key map is consulted, so keys the provider returns through the fallback in
        // getItem are not looked up here.
        return keyMap.indexOf(key);
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SlotTableAdapter)) return false;
        LazyItemProvider otherProvider = ((SlotTableAdapter) other).itemProvider;
        return EqualityUtil.areEqual(this.itemProvider, otherProvider);
    }
    
    @Override
    public final int hashCode() {
        return this.itemProvider.hashCode();
    }
    
    /**
     * Composes the item at the given position under its key.
     */
    @Override
    public final void bindItem(int position, Object key, ScopedContext composer, int noInline) {
        ChoiceElement co = (ChoiceElement) composer;
        co.startRestartGroup(-1201380429);
        // Dirty bits record changes per argument: 4 or 2 for position, 32 or 16 for key, 256 or
        // 128 for this. For example, with nothing changed and noInline 0, dirty is 146 and (146 &
        // 0x93) equals 146, so the body may be skipped.
        int dirty = noInline | (co.changedInt(position) ? 4 : 2) | ((co.changedInstance(key) ? 32 : 16) | (co.changed(this) ? 256 : 128));
        if (co.shouldCompose(dirty & 1, (dirty & 0x93) != 146)) {
            // The content lambda captures this and position, and pinnableItem also receives the
            // key and the scope's pinned items.
            PinnableItems.pinnableItem(key, position, scope.pinnedItems, ComposeUtils.lambdaOf(1142237095, new ItemContentLambda(this, position, (byte) 8), co), co,
                    dirty >> 3 & 0xe | 0xc00 | dirty << 3 & 0x70 | 0x200);
        } else {
            co.skipToGroupEnd();
        }
        RestartScope endRestartGroup = co.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the same arguments, so this group can recompose alone
            // later.
            endRestartGroup.updateBlock = new RestartLambda(this, position, key, noInline, (byte) 10);
        }
    }
}
