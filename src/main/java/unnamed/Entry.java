package unnamed;

/**
 * One entry of an {@link EntryCatalog}: its key and the three values an {@link EntryPatch}
 * replaces. Clearing an entry sets the first two to null and the note to "".
 */
public final class Entry {
    public final Object key;
    public final Object primary;
    public final Object secondary;
    public final String note;

    public Entry(Object key, Object primary, Object secondary, String note) {
        this.key = key;
        this.primary = primary;
        this.secondary = secondary;
        this.note = note;
    }

    /** entry under the same key with the three values replaced. */
    public static Entry withValues(Entry entry, Object primary, Object secondary, String note) {
        return new Entry(entry.key, primary, secondary, note);
    }
}
