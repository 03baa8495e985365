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
     * would be with that profile applied. Only selectedMihomoProfileId is taken from the
     * arguments.
     */
    public static AppState withProfile(AppState state, MihomoProfileState profile) {
        return SettingsPreferences.INSTANCE.with(state, "selectedMihomoProfileId", profile.profileId);
    }

    /**
     * state with profiles as its Mihomo profiles and every other field kept. Only mihomoProfiles
     * is taken from the arguments.
     */
    public static AppState withProfiles(AppState state, List profiles) {
        return SettingsPreferences.INSTANCE.with(state, "mihomoProfiles", profiles);
    }

    /**
     * state with apps as the proxy app list's selected packages and every other field kept. Only
     * proxyAppListSelectedApps is taken from the arguments.
     */
    public static AppState withProxyAppListSelectedApps(AppState state, List apps) {
        return SettingsPreferences.INSTANCE.with(state, "proxyAppListSelectedApps", apps);
    }

    /**
     * state with profiles as its Mihomo profiles and scripts as its override scripts, every other
     * field kept. Only mihomoProfiles and mihomoOverrideScripts are taken from the arguments.
     */
    public static AppState withProfilesAndOverrideScripts(AppState state, List profiles, ArrayList scripts) {
        return SettingsPreferences.INSTANCE.with(withProfiles(state, profiles), "mihomoOverrideScripts", scripts);
    }
}
