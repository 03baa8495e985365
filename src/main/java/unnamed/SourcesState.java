/*
 * Sources value built from a required state, with selection fixed to SourceSelections.NONE and
 * retention fixed to SourceRetentions.DEFAULT.
 */
package unnamed;

public final class SourcesState implements SourcesContract {
    public final SourceState state;
    public final SourceSelection selection;
    public final SourceRetention retention;

    public SourcesState(SourceState sourceState) {
        sourceState.getClass();
        this.state = sourceState;
        // Neither value can be set through this constructor, so equality between two instances
        // built here depends on state alone.
        this.selection = SourceSelections.NONE;
        this.retention = SourceRetentions.DEFAULT;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SourcesState)) {
            return false;
        }
        SourcesState sourcesState = (SourcesState) other;
        return EqualityUtil.equal(this.state, sourcesState.state) && this.selection.equals(sourcesState.selection) && this.retention.equals(sourcesState.retention);
    }

    @Override
    public int hashCode() {
        // Computes (state hash times 31 plus selection hash) times 31 plus retention hash, in the
        // order equals uses; the direct state.hashCode call relies on the constructor's null
        // check.
        return this.retention.hashCode() + ((this.selection.hashCode() + (this.state.hashCode() * 31)) * 31);
    }

    public String toString() {
        return "Sources(state=" + this.state + ", selection=" + this.selection + ", retention=" + this.retention + ")";
    }
}
