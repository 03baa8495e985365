package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * Turns a selected list index into a script id and stores it. Index 0 means none and stores 0.
 */
public final class IndexSelectionAction implements ActionCallback {
    public final int mode;
    public final StateHolder state;
    public final ParcelableIntState callback;

    public IndexSelectionAction(StateHolder stateHolder, ParcelableIntState parcelableIntState, int i) {
        this.mode = i;
        this.state = stateHolder;
        this.callback = parcelableIntState;
    }

    @Override
    public final Object writeTo(Object obj) {
        int selectedId = 0;
        ParcelableIntState selectedIdState = this.callback;
        int index = (Integer) obj;
        switch (this.mode) {
            case 0:
                if (index != 0) {
                    List scripts = ((AppState) this.state.getValue()).mihomoOverrideScripts;
                    // Index 1 maps to the first script, hence the shift. An index past the list
                    // leaves 0 because getOrNull returns null.
                    index--;
                    Entry entry = (Entry) CollectionUtils.getOrNull(index, scripts);
                    if (entry != null) {
                        selectedId = entry.id;
                    }
                }
                selectedIdState.setIntValue(selectedId);
                return Unit.INSTANCE;
            // Behaves exactly like mode 0.
            default:
                if (index != 0) {
                    List scripts = ((AppState) this.state.getValue()).mihomoOverrideScripts;
                    index--;
                    Entry entry = (Entry) CollectionUtils.getOrNull(index, scripts);
                    if (entry != null) {
                        selectedId = entry.id;
                    }
                }
                selectedIdState.setIntValue(selectedId);
                return Unit.INSTANCE;
        }
    }
}
