/*
 * Serializable backup snapshot holding settings, a profile list, the selected profile id, override
 * scripts and selected apps. The seen-mask constructor fills any absent field with its default,
 * and the plain constructor takes all values. The no-argument form yields the same defaults as
 * decoding with no fields present. Equality, hashing and the text form cover all five fields in
 * order.
 */
package unnamed;

import java.util.List;

public final class AppBackupData {
    /**
     * One slot per field in declaration order: settings and the int id have none, while each of
     * the three lists gets a lazily created serializer.
     */
    public static final LazyHolder[] serializers;

    public final AppState settings;
    public final List mihomoProfiles;
    public final int selectedMihomoProfileId;
    public final List mihomoOverrideScripts;
    public final List proxyAppListSelectedApps;

    /**
     * Each bit of seen marks one decoded field: 1 settings, 2 profiles, 4 selected id, 8 scripts,
     * 0x10 selected apps. Example: seen 5 keeps settings and the id from input, and the three
     * lists become ConstantList.INSTANCE.
     */
    public AppBackupData(int seen, AppState settings, List mihomoProfiles, int selectedMihomoProfileId, List mihomoOverrideScripts, List proxyAppListSelectedApps) {
        if ((seen & 1) == 0) {
            // Absent settings get a fresh AppState rather than null.
            this.settings = new AppState();
        } else {
            this.settings = settings;
        }

        // One shared empty instance serves as the default for all three lists.
        List empty = ConstantList.INSTANCE;
        if ((seen & 2) == 0) {
            this.mihomoProfiles = empty;
        } else {
            this.mihomoProfiles = mihomoProfiles;
        }

        if ((seen & 4) == 0) {
            this.selectedMihomoProfileId = 0;
        } else {
            this.selectedMihomoProfileId = selectedMihomoProfileId;
        }

        if ((seen & 8) == 0) {
            this.mihomoOverrideScripts = empty;
        } else {
            this.mihomoOverrideScripts = mihomoOverrideScripts;
        }

        if ((seen & 0x10) == 0) {
            this.proxyAppListSelectedApps = empty;
        } else {
            this.proxyAppListSelectedApps = proxyAppListSelectedApps;
        }
    }

    public AppBackupData(AppState settings, List mihomoProfiles, int selectedMihomoProfileId, List mihomoOverrideScripts, List proxyAppListSelectedApps) {
        // Null-checks the three lists by dereferencing them; settings is not checked here, though
        // hashCode calls settings.hashCode() directly.
        mihomoProfiles.getClass();
        mihomoOverrideScripts.getClass();
        proxyAppListSelectedApps.getClass();
        this.settings = settings;
        this.mihomoProfiles = mihomoProfiles;
        this.selectedMihomoProfileId = selectedMihomoProfileId;
        this.mihomoOverrideScripts = mihomoOverrideScripts;
        this.proxyAppListSelectedApps = proxyAppListSelectedApps;
    }

    public AppBackupData() {
        // Produces the same values a decode with seen 0 would.
        this(new AppState(), ConstantList.INSTANCE, 0, ConstantList.INSTANCE, ConstantList.INSTANCE);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof AppBackupData)) {
            return false;
        } else {
            AppBackupData other = (AppBackupData) obj;
            if (!EqualityUtil.equal(this.settings, other.settings)) {
                return false;
            } else if (!EqualityUtil.equal(this.mihomoProfiles, other.mihomoProfiles)) {
                return false;
            } else if (this.selectedMihomoProfileId != other.selectedMihomoProfileId) {
                return false;
            } else if (!EqualityUtil.equal(this.mihomoOverrideScripts, other.mihomoOverrideScripts)) {
                return false;
            } else {
                return EqualityUtil.equal(this.proxyAppListSelectedApps, other.proxyAppListSelectedApps);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Running hash with multiplier 31 over the fields in order; the final list hash is added
        // without a further multiply.
        int base = this.settings.hashCode() * 31;
        int hash = HashMixerNullable.mixNullable(this.mihomoProfiles, base, 31);
        hash = HashMixer.mixInt(this.selectedMihomoProfileId, hash, 31);
        hash = HashMixerNullable.mixNullable(this.mihomoOverrideScripts, hash, 31);
        return hash + this.proxyAppListSelectedApps.hashCode();
    }

    public final String toString() {
        return "AppBackupData(settings=" + this.settings + ", mihomoProfiles=" + this.mihomoProfiles + ", selectedMihomoProfileId=" + this.selectedMihomoProfileId + ", mihomoOverrideScripts=" + this.mihomoOverrideScripts + ", proxyAppListSelectedApps=" + this.proxyAppListSelectedApps + ")";
    }

    static {
        // The profile and script lists' element serializers are not in the build (UserDataBackup
        // writes those lists); the selected apps are a list of strings.
        serializers = new LazyHolder[]{null, null, null, null, new LazyHolder(() -> kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE)))};
    }
}
