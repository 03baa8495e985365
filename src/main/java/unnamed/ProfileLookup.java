package unnamed;

/** Finds the Mihomo profile the settings select. */
public final class ProfileLookup {
    private ProfileLookup() {
    }

    /** The entry of state.mihomoProfiles whose id is state.selectedMihomoProfileId, or null. */
    public static MihomoProfileState activeProfile(AppState state) {
        for (Object entry : state.mihomoProfiles) {
            MihomoProfileState profile = (MihomoProfileState) entry;
            if (profile.profileId == state.selectedMihomoProfileId) {
                return profile;
            }
        }
        return null;
    }
}
