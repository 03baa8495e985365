package unnamed;

/**
 * One Mihomo override script as the settings (AppState.mihomoOverrideScripts) hold it: its id
 * (which profiles refer to through overrideScriptId), name, script content, the URL it was taken
 * from (null for a script written in the app) and whether updates from that URL go through the
 * proxy. The database keeps the same values, plus the list position, in
 * MihomoOverrideScriptEntity.
 */
public final class OverrideScript {
    public final int id;
    public final String name;
    public final String content;
    public final String sourceUrl;
    public final boolean updateViaProxy;

    public OverrideScript(int id, String name, String content, String sourceUrl, boolean updateViaProxy) {
        this.id = id;
        this.name = name;
        this.content = content;
        this.sourceUrl = sourceUrl;
        this.updateViaProxy = updateViaProxy;
    }
}
