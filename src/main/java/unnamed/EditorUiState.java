/*
 * Groups the values behind one editing screen, each created with a fixed starting value: an empty
 * ConstantList for the list fields, null for the selected id and error message, false for the
 * flags, empty strings for the text fields, FilterValue.INITIAL for the filter and 0 for idState.
 * Only dirty has typed accessors.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class EditorUiState {
    public final d03 configs;
    public final d03 selectedId;
    public final d03 overrides;
    public final d03 dirty;
    public final d03 busy;
    public final d03 errorMessage;
    /**
     * Unlike the other fields, this is a Compose int holder, so reading it does not need the
     * Boolean or Object casts used for the rest.
     */
    public final MutableIntState idState;
    public final d03 filter;
    public final d03 selection;
    public final d03 query;
    public final d03 searchText;
    public final d03 confirmed;

    public EditorUiState() {
        ConstantList defaultValue = ConstantList.INSTANCE;
        this.configs = v32.R(defaultValue);
        Boolean bool = Boolean.FALSE;
        this.selectedId = v32.R(null);
        this.overrides = v32.R(defaultValue);
        this.dirty = v32.R(bool);
        this.busy = v32.R(bool);
        this.errorMessage = v32.R(null);
        this.idState = SnapshotIntStateKt.mutableIntStateOf(0);
        this.filter = v32.R(FilterValue.INITIAL);
        this.selection = v32.R(defaultValue);
        this.query = v32.R("");
        this.searchText = v32.R("");
        this.confirmed = v32.R(bool);
    }

    /**
     * Unboxes whatever dirty holds; it assumes a Boolean, which the constructor sets to false and
     * setDirty keeps.
     */
    public final boolean dirty() {
        return ((Boolean) this.dirty.getValue()).booleanValue();
    }

    public final void setDirty(boolean z) {
        this.dirty.setValue(Boolean.valueOf(z));
    }
}
