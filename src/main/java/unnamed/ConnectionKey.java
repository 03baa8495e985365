/*
 * Immutable value key of four integers and a stable flag, with equality and hashing over all five
 * fields. The int-typed stable argument becomes true for any non-zero value, so 1 and 2 build
 * equal keys.
 */
package unnamed;

public final class ConnectionKey {
    public final int major;
    public final int minor;
    public final int patch;
    public final int build;
    public final boolean stable;

    public ConnectionKey(int major, int minor, int patch, int build, int stable) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.build = build;
        this.stable = stable != 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionKey)) {
            return false;
        }
        ConnectionKey connectionKey = (ConnectionKey) obj;
        return this.major == connectionKey.major && this.minor == connectionKey.minor && this.patch == connectionKey.patch && this.build == connectionKey.build && this.stable == connectionKey.stable;
    }

    @Override
    public final int hashCode() {
        // For major 1, minor 2, patch 3, build 4 and stable true, this gives
        // ((((1*31+2)*31+3)*31+4)*31) + 1 = 986111; overflow simply wraps.
        return Integer.hashCode(this.stable ? 1 : 0) + (((((((this.major * 31) + this.minor) * 31) + this.patch) * 31) + this.build) * 31);
    }
}
