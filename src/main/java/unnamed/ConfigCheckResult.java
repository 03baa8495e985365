/*
 * Immutable pair of a Readiness and a list of issues, with equals, hashCode and toString all built
 * from both fields.
 */
package unnamed;

import java.util.List;

public final class ConfigCheckResult {
    public final Readiness readiness;
    public final List issues;

    public ConfigCheckResult(Readiness readiness, List list) {
        this.readiness = readiness;
        this.issues = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigCheckResult)) {
            return false;
        }
        ConfigCheckResult other = (ConfigCheckResult) obj;
        // readiness is compared by identity and issues by List.equals, so the same issues in a
        // different order make the results unequal
        return this.readiness == other.readiness && this.issues.equals(other.issues);
    }

    public final int hashCode() {
        // 31 times the readiness hash plus the issues hash
        return this.issues.hashCode() + (this.readiness.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MihomoRawConfigCheckResult(readiness=");
        sb.append(this.readiness);
        sb.append(", issues=");
        sb.append(this.issues);
        sb.append(')');
        return sb.toString();
    }
}
