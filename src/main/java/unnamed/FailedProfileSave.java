/*
 * Immutable pairing of a sync draft with the fetch failure it met, with value-based equality.
 */
package unnamed;

public final class FailedProfileSave {
    public final SyncResult draft;
    public final FetchFailure failure;

    public FailedProfileSave(SyncResult draft, FetchFailure failure) {
        this.draft = draft;
        this.failure = failure;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedProfileSave)) {
            return false;
        }
        FailedProfileSave failure = (FailedProfileSave) other;
        // Both fields are dereferenced here, so equals needs non-null fields.
        if (!this.draft.equals(failure.draft) || !this.failure.equals(failure.failure)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The draft hash is weighted by 31 so that swapping the values of the two fields changes
        // the result.
        return this.failure.hashCode() + (this.draft.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "FailedMihomoProfileSave(draft=" + this.draft + ", failure=" + this.failure + ")";
    }
}
