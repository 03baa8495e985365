package unnamed;

/**
 * Checks on the app settings (AppState) that several parts share: which run modes need root, and
 * the settings with out-of-range values put right.
 */
public final class StatusCheck {
    private StatusCheck() {}

    /**
     * Whether runMode runs the proxy through root (1 tproxy, 2 tun2socks, 3 tun, 4 bpf2socks) rather
     * than through the VPN service (0).
     */
    public static boolean isRoot(int runMode) {
        return runMode >= 1 && runMode <= 4;
    }

    /**
     * state with a run mode outside 0 to 4 replaced by 0, the VPN service, the mode every part of
     * the app falls back to for such a value. state itself when nothing needs putting right, so
     * callers can tell a change by identity or equals.
     */
    public static AppState normalize(AppState state) {
        if (state.runMode >= 0 && state.runMode <= 4) {
            return state;
        }
        return SettingsPreferences.INSTANCE.with(state, "runMode", 0);
    }
}
