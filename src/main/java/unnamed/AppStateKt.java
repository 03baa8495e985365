package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers over the app settings value (AppState).
 */
public final class AppStateKt {
    private AppStateKt() {}

    /**
     * state with profile as the selected profile and every other field kept: the settings as they
     * would be with that profile applied. Only selectedMihomoProfileId (bit 0x1000 of the first
     * mask) is taken from the arguments; every set mask bit keeps the field of state.
     */
    public static AppState withProfile(AppState state, MihomoProfileState profile) {
        return AppState.copyWithDefaults(
                state, 0, 0, 0, 0, false, false, false, false, 0, 0, null, 0, profile.profileId,
                null, 0, 0, 0, false, false, 0, 0, 0, null, 0, null, null, null, false, false,
                null, false, false, null, null, null, false, null, false, false, null, null, false,
                false, false, false, null, null, null, null, false, null, 0, 0, false, 0, false,
                false, false, 0, 0, false, null, 0, null, null, null, null, null, null, null,
                false, false, false, false, false, null, null, null, 0, 0, 0, null, null, null,
                null, false, false, false, false, false, false, false, 0, null, null, null, null,
                null, null, null, false, null, null, null, null, null, null, false, false, false,
                false, false, null, null, null, null, null, null, null, null, 0, null, ~0x1000, -1,
                -1, -1);
    }

    /**
     * state with profiles as its Mihomo profiles and every other field kept. Only mihomoProfiles
     * (bit 0x400 of the first mask) is taken from the arguments.
     */
    public static AppState withProfiles(AppState state, List profiles) {
        return AppState.copyWithDefaults(
                state, 0, 0, 0, 0, false, false, false, false, 0, 0, profiles, 0, 0,
                null, 0, 0, 0, false, false, 0, 0, 0, null, 0, null, null, null, false, false,
                null, false, false, null, null, null, false, null, false, false, null, null, false,
                false, false, false, null, null, null, null, false, null, 0, 0, false, 0, false,
                false, false, 0, 0, false, null, 0, null, null, null, null, null, null, null,
                false, false, false, false, false, null, null, null, 0, 0, 0, null, null, null,
                null, false, false, false, false, false, false, false, 0, null, null, null, null,
                null, null, null, false, null, null, null, null, null, null, false, false, false,
                false, false, null, null, null, null, null, null, null, null, 0, null, ~0x400, -1,
                -1, -1);
    }

    /**
     * state with apps as the proxy app list's selected packages and every other field kept. Only
     * proxyAppListSelectedApps (bit 0x2000000 of the last mask) is taken from the arguments.
     */
    public static AppState withProxyAppListSelectedApps(AppState state, List apps) {
        return AppState.copyWithDefaults(
                state, 0, 0, 0, 0, false, false, false, false, 0, 0, null, 0, 0,
                null, 0, 0, 0, false, false, 0, 0, 0, null, 0, null, null, null, false, false,
                null, false, false, null, null, null, false, null, false, false, null, null, false,
                false, false, false, null, null, null, null, false, null, 0, 0, false, 0, false,
                false, false, 0, 0, false, null, 0, null, null, null, null, null, null, null,
                false, false, false, false, false, null, null, null, 0, 0, 0, null, null, null,
                null, false, false, false, false, false, false, false, 0, null, null, null, null,
                null, null, null, false, null, null, null, null, null, null, false, false, false,
                false, false, null, null, null, null, null, null, null, null, 0, apps, -1, -1,
                -1, ~0x2000000);
    }

    /**
     * state with profiles as its Mihomo profiles and scripts as its override scripts, every other
     * field kept. Only mihomoProfiles and mihomoOverrideScripts (bits 0x400 and 0x2000 of the
     * first mask) are taken from the arguments.
     */
    public static AppState withProfilesAndOverrideScripts(AppState state, List profiles, ArrayList scripts) {
        return AppState.copyWithDefaults(
                state, 0, 0, 0, 0, false, false, false, false, 0, 0, profiles, 0, 0,
                scripts, 0, 0, 0, false, false, 0, 0, 0, null, 0, null, null, null, false, false,
                null, false, false, null, null, null, false, null, false, false, null, null, false,
                false, false, false, null, null, null, null, false, null, 0, 0, false, 0, false,
                false, false, 0, 0, false, null, 0, null, null, null, null, null, null, null,
                false, false, false, false, false, null, null, null, 0, 0, 0, null, null, null,
                null, false, false, false, false, false, false, false, 0, null, null, null, null,
                null, null, null, false, null, null, null, null, null, null, false, false, false,
                false, false, null, null, null, null, null, null, null, null, 0, null, ~0x2400, -1,
                -1, -1);
    }
}
