package unnamed;

/**
 * One Mihomo profile as the app settings (AppState.mihomoProfiles) keep it: its id, which
 * AppState.selectedMihomoProfileId refers to; its name and type; for a subscription (type Url) the
 * url, the user agent and update interval to fetch it with, whether to fetch it through the proxy
 * and its age key; when it was last updated, the override script it uses and whether it is
 * enabled; the path of its configuration file in the profile store (CacheDirHolder.dir), blank
 * while the profile has no file yet; and the subscription's usage figures.
 */
public final class MihomoProfileState {
    public final int profileId;
    public final String name;
    public final FileType type;
    public final String url;
    public final String userAgent;
    public final String updateInterval;
    public final boolean updateViaProxy;
    public final String ageSecretKey;
    public final long updatedAt;
    public final int overrideScriptId;
    public final boolean enabled;
    public final String path;
    public final ProfileOptions options;
    /** SHA-256 of the configuration file's content, null while unknown (no file yet, or newly fetched). */
    public final String contentSha256;
    /** Whether the profile runs as its file says, without the app's overrides. */
    public final boolean disableOverrides;
    /**
     * The fixed configuration address the profile shows, null for none: a subscription's (type
     * Url) url unless another is given.
     */
    public final String staticUrl;
    /** Whether the last sync of the profile's subscription failed (the stored row's syncFailed). */
    public final boolean syncFailed;

    public MihomoProfileState(int profileId, String path) {
        this(profileId, "", FileType.File, "", "", "", false, "", 0L, 0, true, path, new ProfileOptions(), null, false, null);
    }

    /**
     * A new profile without a file. Each set bit of defaults (bit i for the i-th argument,
     * profileId at bit 0) replaces that argument with its default: blank strings, type File,
     * false, 0, and enabled true. The path starts blank and the usage figures empty.
     */
    public MihomoProfileState(int profileId, String name, FileType type, String url, String userAgent, String updateInterval,
                              boolean updateViaProxy, String ageSecretKey, long updatedAt, int overrideScriptId, boolean enabled,
                              int defaults) {
        this((defaults & 1) != 0 ? 0 : profileId,
                (defaults & 2) != 0 ? "" : name,
                (defaults & 4) != 0 ? FileType.File : type,
                (defaults & 8) != 0 ? "" : url,
                (defaults & 16) != 0 ? "" : userAgent,
                (defaults & 32) != 0 ? "" : updateInterval,
                (defaults & 64) != 0 ? false : updateViaProxy,
                (defaults & 128) != 0 ? "" : ageSecretKey,
                (defaults & 256) != 0 ? 0L : updatedAt,
                (defaults & 512) != 0 ? 0 : overrideScriptId,
                (defaults & 1024) != 0 ? true : enabled,
                "", new ProfileOptions(), null, false, null);
    }

    public MihomoProfileState(int profileId, String name, FileType type, String url, String userAgent, String updateInterval,
                               boolean updateViaProxy, String ageSecretKey, long updatedAt, int overrideScriptId, boolean enabled,
                               String path, ProfileOptions options, String contentSha256, boolean disableOverrides, String staticUrl) {
        this(profileId, name, type, url, userAgent, updateInterval, updateViaProxy, ageSecretKey, updatedAt, overrideScriptId, enabled,
                path, options, contentSha256, disableOverrides, staticUrl, false);
    }

    public MihomoProfileState(int profileId, String name, FileType type, String url, String userAgent, String updateInterval,
                               boolean updateViaProxy, String ageSecretKey, long updatedAt, int overrideScriptId, boolean enabled,
                               String path, ProfileOptions options, String contentSha256, boolean disableOverrides, String staticUrl,
                               boolean syncFailed) {
        this.profileId = profileId;
        this.name = name;
        this.type = type;
        this.url = url;
        this.userAgent = userAgent;
        this.updateInterval = updateInterval;
        this.updateViaProxy = updateViaProxy;
        this.ageSecretKey = ageSecretKey;
        this.updatedAt = updatedAt;
        this.overrideScriptId = overrideScriptId;
        this.enabled = enabled;
        this.path = path;
        this.options = options;
        this.contentSha256 = contentSha256;
        this.disableOverrides = disableOverrides;
        this.staticUrl = staticUrl != null || type != FileType.Url || url == null || url.trim().isEmpty() ? staticUrl : url;
        this.syncFailed = syncFailed;
    }

    /**
     * This profile after a subscription fetch stored its configuration at path: the usage figures
     * and update time are replaced, a failed sync is cleared, and the update interval the subscription announced (null for
     * none) is taken only while the profile has none of its own.
     */
    public MihomoProfileState withFetchedContent(String path, ProfileOptions options, String updateInterval, long updatedAt) {
        String interval = this.updateInterval.isEmpty() && updateInterval != null ? updateInterval : this.updateInterval;
        return new MihomoProfileState(profileId, name, type, url, userAgent, interval, updateViaProxy, ageSecretKey, updatedAt,
                overrideScriptId, enabled, path, options, null, disableOverrides, staticUrl);
    }

    /** This profile with overrideScriptId as its override script (0 for none), all else kept. */
    public MihomoProfileState withOverrideScript(int overrideScriptId) {
        return new MihomoProfileState(profileId, name, type, url, userAgent, updateInterval, updateViaProxy, ageSecretKey,
                updatedAt, overrideScriptId, enabled, path, options, contentSha256, disableOverrides, staticUrl, syncFailed);
    }

    /**
     * A copy of p as the profile editor's save makes it (Kotlin's copy with defaults): a clear bit
     * i of defaults takes the i-th argument after p (bit 0 the id to bit 8 the update time), bit 15
     * the override script, bit 16 enabled and bit 17 disableOverrides; a set bit keeps p's. The
     * file's path, usage figures and hash (the arguments between) are always p's; its shown address
     * is p's while the type and url are.
     */
    public static MihomoProfileState copy(MihomoProfileState p, int profileId, String name, FileType type, String url, String userAgent,
                                          String updateInterval, boolean updateViaProxy, String ageSecretKey, long updatedAt, Object path,
                                          Object options, long unusedTime, Object contentSha256, int overrideScriptId, boolean enabled,
                                          boolean disableOverrides, int defaults) {
        return new MihomoProfileState((defaults & 1) != 0 ? p.profileId : profileId, (defaults & 2) != 0 ? p.name : name,
                (defaults & 4) != 0 ? p.type : type, (defaults & 8) != 0 ? p.url : url, (defaults & 16) != 0 ? p.userAgent : userAgent,
                (defaults & 32) != 0 ? p.updateInterval : updateInterval, (defaults & 64) != 0 ? p.updateViaProxy : updateViaProxy,
                (defaults & 128) != 0 ? p.ageSecretKey : ageSecretKey, (defaults & 256) != 0 ? p.updatedAt : updatedAt,
                (defaults & 32768) != 0 ? p.overrideScriptId : overrideScriptId, (defaults & 65536) != 0 ? p.enabled : enabled,
                p.path, p.options, p.contentSha256, (defaults & 131072) != 0 ? p.disableOverrides : disableOverrides,
                (defaults & 12) == 12 ? p.staticUrl : null, p.syncFailed);
    }

    /** This profile with disableOverrides as given, all else kept. */
    public MihomoProfileState withDisableOverrides(boolean disableOverrides) {
        return new MihomoProfileState(profileId, name, type, url, userAgent, updateInterval, updateViaProxy, ageSecretKey,
                updatedAt, overrideScriptId, enabled, path, options, contentSha256, disableOverrides, staticUrl, syncFailed);
    }

    /** Whether the profile has its configuration file in the profile store (path not blank and the file there). */
    public boolean hasContent() {
        return path != null && !path.isEmpty() && new java.io.File(path).isFile();
    }
}
