package unnamed;

/**
 * An entry version A's filter (SelectorFunction kind 25) matches by the name it is shown by
 * ({@link FocusUtils#getDisplayName}) or its label; nothing in the build constructs that kind.
 */
public final class DisplayEntry {
    /** Its own name, or null when it has none. */
    public final String name;
    public final String label;

    public DisplayEntry(String name, String label) {
        label.getClass();
        this.name = name;
        this.label = label;
    }
}
