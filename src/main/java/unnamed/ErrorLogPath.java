package unnamed;

/**
 * The error log file of a VPN session; its directory holds the session's service logs.
 */
public final class ErrorLogPath {
    public final String path;

    public ErrorLogPath(String path) {
        this.path = path;
    }
}
