package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * What makes the proxies page's engine configuration: the selected profile (its id, name, path,
 * update time and enabled flag), the override scripts, the run mode and the proxy mode. The
 * page's runtime reader restarts when it changes.
 */
public final class ProfileDescriptor {
    public final int profileId;
    public final String name;
    public final String path;
    public final long updatedAt;
    public final boolean enabled;
    public final List overrideScripts;
    public final int runMode;
    public final int mode;

    public ProfileDescriptor(int profileId, String name, String path, long updatedAt, boolean enabled, List overrideScripts, int runMode, int mode) {
        this.profileId = profileId;
        this.name = name;
        this.path = path;
        this.updatedAt = updatedAt;
        this.enabled = enabled;
        this.overrideScripts = overrideScripts;
        this.runMode = runMode;
        this.mode = mode;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ProfileDescriptor)) {
            return false;
        }
        ProfileDescriptor that = (ProfileDescriptor) other;
        return profileId == that.profileId && name.equals(that.name) && path.equals(that.path) && updatedAt == that.updatedAt && enabled == that.enabled
                && Objects.equals(overrideScripts, that.overrideScripts) && runMode == that.runMode && mode == that.mode;
    }

    @Override
    public int hashCode() {
        return Objects.hash(profileId, name, path, updatedAt, enabled, overrideScripts, runMode, mode);
    }
}
