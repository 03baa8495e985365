package unnamed;

/**
 * The outcome of checking a new override script's name and URL (DeferredActionTask mode 3): the
 * name as it will be stored, the trimmed URL, and the first error found (null when both pass).
 */
public final class NameCheckResult {
    public final String name;
    public final String url;
    public final ImportError error;

    public NameCheckResult(String name, String url, ImportError error) {
        this.name = name;
        this.url = url;
        this.error = error;
    }
}
