/*
 * Commits an edit of one entry in a list of strings. It reads the edited text from valueState,
 * runs it through transformFn and then lookupFn, and builds a ProxyGroupState from one of two
 * inputs: the items with the raw text put at index, or the original items plus the looked-up
 * result. Only when that state has no selected name does it save every item through transformFn,
 * release the lock and set updater to -1.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class ApplyChangesAction implements ThunkAction {
    public final List items;
    public final int index;
    public final StreamAction lookupFn;
    public final StreamAction transformFn;
    public final StreamAction saveFn;
    public final LockHandle lock;
    public final StateHolder valueState;
    public final ParcelableIntState updater;

    public ApplyChangesAction(List list, int i, StreamAction streamAction, StreamAction streamAction2, StreamAction streamAction3, LockHandle lockHandle, StateHolder stateHolder, ParcelableIntState parcelableIntState) {
        this.items = list;
        this.index = i;
        this.lookupFn = streamAction;
        this.transformFn = streamAction2;
        this.saveFn = streamAction3;
        this.lock = lockHandle;
        this.valueState = stateHolder;
        this.updater = parcelableIntState;
    }

    @Override
    public final Object run2() {
        String str = (String) this.valueState.getValue();
        // These getClass() calls are null checks: a null value or a null lookupFn throws before
        // any transform runs.
        str.getClass();
        this.lookupFn.getClass();
        String str2 = (String) this.transformFn.writeTo(str);
        String str3 = (String) this.lookupFn.writeTo(str2);
        ProxyGroupState chooseOrMaintainSelection;
        // The index must lie in [0, size). With index 2 and three items, the entry is replaced; an
        // index of -1 or 3 falls to the other branch.
        if (str3 == null && this.index >= 0 && this.index < this.items.size()) {
            // Replace the entry at the current index with the raw value; saving transforms it
            ArrayList arrayList = new ArrayList(this.items);
            arrayList.set(this.index, str);
            chooseOrMaintainSelection = new ProxyGroupState(arrayList);
        } else {
            chooseOrMaintainSelection = new ProxyGroupState(this.items, str3);
        }
        if (chooseOrMaintainSelection.selectedName == null) {
            List mapItems = ListHelpers.mapItems(chooseOrMaintainSelection.items, this.transformFn);
            this.saveFn.writeTo(mapItems);
            LockHandle.release(this.lock);
            this.updater.setIntValue(-1);
        }
        return Unit.INSTANCE;
    }
}
