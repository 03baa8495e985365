package unnamed;

/**
 * What the script editor's Save hands to its save callback (SaveScriptAction): the script's id,
 * its trimmed name, the editor's text and whether the script is the locked system one.
 */
public final class SaveRequest {
    public final int id;
    public final String name;
    public final String content;
    public final boolean locked;

    public SaveRequest(int id, String name, String content, boolean locked) {
        this.id = id;
        this.name = name;
        this.content = content;
        this.locked = locked;
    }
}
