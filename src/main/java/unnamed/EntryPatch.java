package unnamed;

/** New values for one catalog {@link Entry}: what {@link Entry#withValues} puts in place. */
public final class EntryPatch {
    public final Object primary;
    public final Object secondary;
    public final String note;

    public EntryPatch(Object primary, Object secondary, String note) {
        this.primary = primary;
        this.secondary = secondary;
        this.note = note;
    }
}
