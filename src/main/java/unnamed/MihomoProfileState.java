package unnamed;

/**
 * One Mihomo profile as the app settings (AppState.mihomoProfiles) keep it: its id, which
 * AppState.selectedMihomoProfileId refers to, and the path of its configuration file, blank while
 * the profile has no file yet.
 */
public final class MihomoProfileState {
    public final int profileId;
    public final String path;

    public MihomoProfileState(int profileId, String path) {
        this.profileId = profileId;
        this.path = path;
    }
}
