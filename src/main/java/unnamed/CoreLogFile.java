/*
 * Value type pairing a log file path with its default level, with equality, hashing and text built
 * from both.
 */
package unnamed;

public final class CoreLogFile {
    public final String defaultLevel;
    public final String path;

    /**
     * The first argument is the path and the second the default level.
     */
    public CoreLogFile(String str, String str2) {
        this.path = str;
        this.defaultLevel = str2;
    }

    /**
     * Two instances are equal when both path and default level match. Both fields are
     * dereferenced, so a null in this instance throws.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CoreLogFile)) {
                return false;
            }
            CoreLogFile coreLogFile = (CoreLogFile) obj;
            if (this.path.equals(coreLogFile.path)) {
                return this.defaultLevel.equals(coreLogFile.defaultLevel);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.defaultLevel.hashCode() + (this.path.hashCode() * 31);
    }

    public final String toString() {
        return "CoreLogFile(path=" + this.path + ", defaultLevel=" + this.defaultLevel + ")";
    }
}
