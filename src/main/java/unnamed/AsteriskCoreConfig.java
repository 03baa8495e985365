/*
 * Configuration value holding a working directory and an optional age secret key. Equality and
 * hashing cover both fields plus a fixed readiness timeout, and the key is kept out of the text
 * form.
 */
package unnamed;

public final class AsteriskCoreConfig {
    public final String workingDirectory;
    public final String ageSecretKey;

    public AsteriskCoreConfig(String workingDirectory, String ageSecretKey) {
        this.workingDirectory = workingDirectory;
        this.ageSecretKey = ageSecretKey;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AsteriskCoreConfig) {
                AsteriskCoreConfig asteriskCoreConfig = (AsteriskCoreConfig) obj;
                // The working directory must be non-null. The key may be null, and two null keys
                // compare equal.
                if (this.workingDirectory.equals(asteriskCoreConfig.workingDirectory) && EqualityUtil.equal(this.ageSecretKey, asteriskCoreConfig.ageSecretKey)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    // the readiness timeout is fixed at 15000 ms
    public final int hashCode() {
        int iA = (this.workingDirectory.hashCode() * 31 + 15000) * 31;
        String str = this.ageSecretKey;
        return iA + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        // Prints the directory and timeout but masks the key, so logging the config does not
        // reveal it.
        return "AsteriskdCoreConfig(workingDirectory=" + this.workingDirectory + ", readinessTimeoutMilliseconds=15000, ageSecretKey=<redacted>)";
    }
}
