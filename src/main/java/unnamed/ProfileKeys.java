package unnamed;

/** Builds the load keys of provider usage results. */
public final class ProfileKeys {
    private ProfileKeys() {
    }

    /** The key of the profile state selects, or null when no profile is selected. */
    public static ProfileInfo toProfileInfo(AppState state) {
        MihomoProfileState profile = ProfileLookup.activeProfile(state);
        return profile == null ? null : new ProfileInfo(profile.profileId, profile.contentSha256, profile.disableOverrides);
    }
}
