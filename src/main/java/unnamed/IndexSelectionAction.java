/*
 * Turns a selected index into an override script id and stores it in a MutableIntState. Index 0
 * stores 0; any later index refers to the script one position earlier in the list, and stores 0
 * when no such script exists.
 */
package unnamed;

import java.util.List;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class IndexSelectionAction implements StreamAction {
    public final int mode;
    public final State state;
    public final MutableIntState callback;

    public IndexSelectionAction(State stateHolder, MutableIntState parcelableIntState, int i) {
        this.mode = i;
        this.state = stateHolder;
        this.callback = parcelableIntState;
    }

    @Override
    public final Object writeTo(Object obj) {
        int selectedId = 0;
        MutableIntState selectedIdState = this.callback;
        int index = (Integer) obj;
        // Both mode values run identical steps, so mode does not change the result.
        switch (this.mode) {
            case 0:
                // With scripts whose ids are 7 and 9, index 1 stores 7 and index 2 stores 9; index
                // 3 is out of range and stores 0.
                if (index != 0) {
                    // The script list comes from the current AppState at call time, so it reflects
                    // changes made after construction.
                    List scripts = ((AppState) this.state.getValue()).mihomoOverrideScripts;
                    index--;
                    OverrideScript entry = (OverrideScript) CollectionsKt.getOrNull(scripts, index);
                    if (entry != null) {
                        selectedId = entry.id;
                    }
                }
                selectedIdState.setIntValue(selectedId);
                return Unit.INSTANCE;
            default:
                if (index != 0) {
                    List scripts = ((AppState) this.state.getValue()).mihomoOverrideScripts;
                    index--;
                    OverrideScript entry = (OverrideScript) CollectionsKt.getOrNull(scripts, index);
                    if (entry != null) {
                        selectedId = entry.id;
                    }
                }
                selectedIdState.setIntValue(selectedId);
                return Unit.INSTANCE;
        }
    }
}
