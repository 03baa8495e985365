/*
 * Notifies two lists of listeners with the same state and enabled flag, and marks the state busy
 * while doing so. Kind 0 treats the entries as NotifierEntry and any other kind as NotifierSlot;
 * apart from that the branches are the same. Every entry in first is notified before any entry in
 * second.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class ListenerNotifier implements StreamAction {

    public final int kind;
    public final StateHolder lock;
    public final ArrayList first;
    public final List second;
    public final boolean enabled;

    public ListenerNotifier(StateHolder lock, ArrayList first, List second, boolean enabled, int kind) {
        this.kind = kind;
        this.lock = lock;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
    }

    @Override
    public final Object writeTo(Object obj) {
        switch (kind) {
            case 0:
                NotifierState state = (NotifierState) obj;
                // busy stays true across both loops and is reset before lock is read, so every
                // listener sees busy as set.
                state.busy = true;
                ArrayList list = (ArrayList) this.first;
                boolean z = this.enabled;
                int size = list.size();
                // Each size is read once before its loop, so entries appended during notification
                // are not reached.
                for (int i = 0; i < size; i++) {
                    ((NotifierEntry) list.get(i)).notify(state, z);
                }
                List list2 = this.second;
                int size2 = list2.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    ((NotifierEntry) list2.get(i2)).notify(state, z);
                }
                Unit unit = Unit.INSTANCE;
                state.busy = false;
                // The value read here is discarded, and Unit is returned either way.
                this.lock.getValue();
                return Unit.INSTANCE;
            default:
                NotifierState state2 = (NotifierState) obj;
                state2.busy = true;
                ArrayList list3 = (ArrayList) this.first;
                boolean z2 = this.enabled;
                int size3 = list3.size();
                for (int i3 = 0; i3 < size3; i3++) {
                    ((NotifierSlot) list3.get(i3)).notify(state2, z2);
                }
                List list4 = this.second;
                int size4 = list4.size();
                for (int i4 = 0; i4 < size4; i4++) {
                    ((NotifierSlot) list4.get(i4)).notify(state2, z2);
                }
                Unit unit2 = Unit.INSTANCE;
                state2.busy = false;
                this.lock.getValue();
                break;
        }
        return Unit.INSTANCE;
    }
}
