package unnamed;

import java.util.List;

/**
 * Ids for new Mihomo profiles.
 */
public final class ProfileIds {
    private ProfileIds() {}

    /**
     * The id a new profile takes: the settings' next-id counter, or one past the largest id in use
     * when that is higher (settings restored from elsewhere may lag behind), so it never repeats an
     * existing profile's id.
     */
    public static int nextProfileId(AppState state) {
        int next = Math.max(1, state.nextMihomoProfileId);
        for (MihomoProfileState profile : (List<MihomoProfileState>) state.mihomoProfiles) {
            next = Math.max(next, profile.profileId + 1);
        }
        return next;
    }
}
