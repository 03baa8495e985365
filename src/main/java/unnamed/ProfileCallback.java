package unnamed;

/**
 * A change of the settings that a profile action hands to the settings' writer (an
 * {@code (AppState) -> AppState}); kind 1, what SubscriptionLaunchTask writes, selects the profile.
 */
public final class ProfileCallback implements StreamAction {
    public final MihomoProfileState profile;

    public ProfileCallback(MihomoProfileState profile, int kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("No profile callback of kind " + kind);
        }
        this.profile = profile;
    }

    @Override
    public Object writeTo(Object settings) {
        return AppStateKt.withProfile((AppState) settings, profile);
    }
}
