/*
 * Serves as the measuring scope for one approach pass over a shared ApproachState. Unit
 * conversions, density, font scale, layout direction and layout calls go to the state's
 * DensityScope. loadItems records each requested key in the state's approach slot list, then
 * composes, reuses or moves the node for that key. Because it changes the shared state, loadItems
 * calls must run in slot order, each one advancing approachIndex by one.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ApproachMeasureScope implements ItemListLoader, e52 {
    public final ApproachState state;
    public final DensityScope density;

    public ApproachMeasureScope(ApproachState state) {
        // The density reference is copied once here, so a later reassignment of state.density is
        // not seen by this scope.
        this.density = state.density;
        this.state = state;
    }

    @Override
    public final long toSp(float f) {
        return this.density.toSp(f);
    }

    @Override
    public final long toDpSize(long j) {
        return density.toDpSize(j);
    }

    @Override
    public final long toPxLong(float f) {
        return this.density.toPxLong(f);
    }

    @Override
    public final float toPx(float f) {
        // Computed from the density rather than delegated: with density 2.0, an input of 8 gives
        // 16.
        return this.density.getDensity() * f;
    }

    @Override
    public final float toDp(int i) {
        return density.toDp(i);
    }

    @Override
    public final float toDpFromPx(float f) {
        // The inverse of toPx: 16 at density 2.0 gives 8.
        return f / this.density.getDensity();
    }

    @Override
    public final int roundToPx(long j) {
        return density.roundToPx(j);
    }

    @Override
    public final float toDpValue(long j) {
        return density.toDpValue(j);
    }

    @Override
    public final float getDensity() {
        return density.density;
    }

    @Override
    public final GesturesDetectorFactory layout(int i, int i2, Map map, StreamAction action, StreamAction block) {
        return density.layout(i, i2, map, action, block);
    }

    @Override
    public final int roundToPx(float f) {
        return this.density.roundToPx(f);
    }

    @Override
    public final DensityScope2 getLayoutDirection() {
        return density.layoutDirection;
    }

    @Override
    public final List loadItems(Object obj, TwoArgAction content) {
        ApproachState state = this.state;
        ContentAlignment root = state.root;
        ObjectMap placeables = state.placeables;
        ContentAlignment existing = (ContentAlignment) placeables.get(obj);
        // A node that the main pass placed at an index below currentIndex is reused as is, and no
        // approach slot is recorded for it.
        if (existing != null && ((SlotList) ((ComposedNodeList) root.getComposedNodes()).slots).indexOf(existing) < state.currentIndex) {
            return existing.getChildren();
        }
        ObjectMap slotIds = state.slotIds;
        ObjectMap seenKeys = state.seenKeys;
        SlotList slots = state.slots;
        // Precondition: approachIndex may not exceed the slot count, because the next key is
        // either appended at the end or written over an existing slot.
        if (slots.size < state.approachIndex) {
            Diagnostics.error("Error: currentApproachIndex cannot be greater than the size of theapproachComposedSlotIds list.");
        }
        ContentAlignment previous = (ContentAlignment) placeables.get(obj);
        // With 3 slots and approachIndex 3 the key is appended; with approachIndex 1 it overwrites
        // slot 1, and the key that was there is dropped.
        if (slots.size == state.approachIndex) {
            slots.add(obj);
        } else {
            Object[] array = slots.array;
            Object replaced = array[state.approachIndex];
            slots.array[state.approachIndex] = obj;
        }
        state.approachIndex++;
        // A key seen neither in this approach pass nor in the main pass is composed fresh, and its
        // measure result is stored under the key.
        if (!seenKeys.containsKey(obj) && previous == null) {
            state.compose(obj, content, false);
            slotIds.put(obj, state.measure(obj));
        } else {
            // A key known only from the main pass has its node moved by place, given its current
            // index and the node count. It is then moved from placeables into seenKeys and counted
            // in removeCount.
            if (!seenKeys.containsKey(obj) && previous != null) {
                state.place(((SlotList) ((ComposedNodeList) root.getComposedNodes()).slots).indexOf(previous), ((SlotList) ((ComposedNodeList) root.getComposedNodes()).slots).size);
                state.removeCount++;
                placeables.remove(obj);
                seenKeys.put(obj, previous);
                slotIds.put(obj, state.measure(obj));
                if (root.isEmptyKeyed()) {
                    state.refresh();
                }
            }
            ContentAlignment node = (ContentAlignment) seenKeys.get(obj);
            SlotEntry entry = node != null ? (SlotEntry) state.entries.get(node) : null;
            if (entry != null && entry.active) {
                state.composeInto(node, obj, false, content);
            }
            // An entry that carries a marker is restored whether or not it is active.
            if ((entry != null ? entry.marker : null) != null) {
                state.restore(entry, true);
            }
        }
        // Every child of the composed node's parent is flagged before the list is returned; a key
        // with no node yields EmptyLists.EMPTY.
        ContentAlignment composed = (ContentAlignment) seenKeys.get(obj);
        if (composed != null) {
            List list = composed.layoutNode.parent.getChildren();
            ComposedNodeList nodes = (ComposedNodeList) list;
            SlotList slotList = (SlotList) nodes.slots;
            int count = slotList.size;
            for (int index = 0; index < count; index++) {
                ((NodeHolder) nodes.get(index)).lookup.flag = true;
            }
            return list;
        }
        return EmptyLists.EMPTY;
    }

    @Override
    public final long toPxSize(long j) {
        return density.toPxSize(j);
    }

    @Override
    public final float getFontScale() {
        return density.fontScale;
    }

    @Override
    public final float toSpValue(long j) {
        return density.toSpValue(j);
    }

    @Override
    public final GesturesDetectorFactory layout(int i, int i2, Map map, StreamAction block) {
        return density.layout(i, i2, map, null, block);
    }

    @Override
    public final boolean isLookingAhead() {
        return density.isLookingAhead();
    }

}
