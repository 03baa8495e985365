package unnamed;

/** One item of a text context menu (foundation's context menu component): its key. */
public class MenuEntry {
    public final Object key;

    public MenuEntry(Object key) {
        this.key = key;
    }
}
