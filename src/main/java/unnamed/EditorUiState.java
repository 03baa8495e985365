package unnamed;

/**
 * Holds the editor page state. Each field starts at a neutral default.
 */
public final class EditorUiState {
    public final d03 configs;
    public final d03 selectedId;
    public final d03 overrides;
    public final d03 dirty;
    public final d03 busy;
    public final d03 errorMessage;
    public final ParcelableIntState idState;
    public final d03 filter;
    public final d03 selection;
    public final d03 query;
    public final d03 searchText;
    public final d03 confirmed;

    public EditorUiState() {
        // One shared empty-items value seeds configs, overrides and selection. selectedId and
        // errorMessage start null, flags start false, text starts empty, and idState starts at 0.
        EmptyItems defaultValue = EmptyItems.INSTANCE;
        this.configs = JsonObjects.stateOf(defaultValue);
        Boolean bool = Boolean.FALSE;
        this.selectedId = JsonObjects.stateOf(null);
        this.overrides = JsonObjects.stateOf(defaultValue);
        this.dirty = JsonObjects.stateOf(bool);
        this.busy = JsonObjects.stateOf(bool);
        this.errorMessage = JsonObjects.stateOf(null);
        this.idState = new ParcelableIntState(0);
        this.filter = JsonObjects.stateOf(FilterValue.INITIAL);
        this.selection = JsonObjects.stateOf(defaultValue);
        this.query = JsonObjects.stateOf("");
        this.searchText = JsonObjects.stateOf("");
        this.confirmed = JsonObjects.stateOf(bool);
    }

    public final boolean dirty() {
        return ((Boolean) this.confirmed.getValue()).booleanValue();
    }

    public final void setDirty(boolean z) {
        this.dirty.setValue(Boolean.valueOf(z));
    }
}
