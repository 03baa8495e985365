package unnamed;

import java.util.Objects;

/**
 * The key a provider usage result is loaded for: the active profile's id, the hash of its
 * configuration content and whether it runs without overrides. A result whose key differs from
 * the current one is stale.
 */
public final class ProfileInfo {
    public final int profileId;
    public final String contentSha256;
    public final boolean disableOverrides;

    public ProfileInfo(int profileId, String contentSha256, boolean disableOverrides) {
        this.profileId = profileId;
        this.contentSha256 = contentSha256;
        this.disableOverrides = disableOverrides;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileInfo)) {
            return false;
        }
        ProfileInfo that = (ProfileInfo) other;
        return profileId == that.profileId && disableOverrides == that.disableOverrides && Objects.equals(contentSha256, that.contentSha256);
    }

    @Override
    public int hashCode() {
        return (profileId * 31 + Objects.hashCode(contentSha256)) * 31 + Boolean.hashCode(disableOverrides);
    }

    @Override
    public String toString() {
        return "ProfileInfo(profileId=" + profileId + ", contentSha256=" + contentSha256 + ", disableOverrides=" + disableOverrides + ")";
    }
}
