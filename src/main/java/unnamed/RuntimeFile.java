package unnamed;

/**
 * Absolute path value that is checked at construction; equality and hashing use the full path
 * alone.
 */
public final class RuntimeFile {
    public final String absolutePath;
    public final String parentPath;

    public RuntimeFile(String str) {
        this.absolutePath = str;
        String parent = StringUtils.substringBeforeLast(str, '/', str);
        this.parentPath = parent;
        String name = StringUtils.substringAfterLast(str, '/');
        // Requires a leading slash and non-empty text both before and after the last slash:
        // /data/app passes, while /app (empty parent) and /data/ (empty name) fail.
        if (!StringUtils.startsWith(str, '/') || parent.length() <= 0 || name.length() <= 0) {
            Checks.failRequirement("Failed requirement.");
            throw null;
        }
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof RuntimeFile) && this.absolutePath.equals(((RuntimeFile) obj).absolutePath);
        }
        return true;
    }

    public final int hashCode() {
        return this.absolutePath.hashCode();
    }

    public final String toString() {
        return FormatUtils.wrap("RuntimeFile(absolutePath=", this.absolutePath, ")");
    }
}
