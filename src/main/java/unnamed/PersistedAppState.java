/*
 * Groups three lists, the profiles, the override scripts and the apps selected for the proxy app
 * list, into one value with field-wise equality, hashing and printing.
 */
package unnamed;

import java.util.List;

public final class PersistedAppState {

    /**
     * Raw List types, so element types are not checked here.
     */
    public final List mihomoProfiles;

    public final List mihomoOverrideScripts;

    public final List proxyAppListSelectedApps;

    /**
     * The lists are stored as given, with no defensive copy made here.
     */
    public PersistedAppState(List mihomoProfiles, List mihomoOverrideScripts, List proxyAppListSelectedApps) {
        this.mihomoProfiles = mihomoProfiles;
        this.mihomoOverrideScripts = mihomoOverrideScripts;
        this.proxyAppListSelectedApps = proxyAppListSelectedApps;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersistedAppState)) {
            return false;
        }
        PersistedAppState persistedAppState = (PersistedAppState) obj;
        // Two instances are equal only if all three lists compare equal through
        // ValueChecks.areEqual.
        return ValueChecks.areEqual(this.mihomoProfiles, persistedAppState.mihomoProfiles) && ValueChecks.areEqual(this.mihomoOverrideScripts, persistedAppState.mihomoOverrideScripts) && ValueChecks.areEqual(this.proxyAppListSelectedApps, persistedAppState.proxyAppListSelectedApps);
    }

    @Override
    public final int hashCode() {
        // The profiles hash times 31 is mixed with the override scripts by DataClassHelpers.hashObject,
        // then the selected-apps hash is added. Field order changes the result.
        return this.proxyAppListSelectedApps.hashCode() + DataClassHelpers.hashObject(this.mihomoProfiles.hashCode() * 31, 31, this.mihomoOverrideScripts);
    }

    @Override
    public final String toString() {
        return "PersistedAppState(mihomoProfiles=" + this.mihomoProfiles + ", mihomoOverrideScripts=" + this.mihomoOverrideScripts + ", proxyAppListSelectedApps=" + this.proxyAppListSelectedApps + ")";
    }
}
