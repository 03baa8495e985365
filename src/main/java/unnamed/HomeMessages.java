package unnamed;

/**
 * The home screen's messages, resolved during composition (HomeUiKt.homeContent) and shown by
 * its actions: the proxy started or stopped, and why a start, stop or mode change failed.
 */
public final class HomeMessages {
    public final String started;
    public final String stopped;
    public final String noConfiguration;
    public final String emptyConfiguration;
    public final String stopFailed;
    public final String startFailed;
    public final String modeChangeFailed;

    public HomeMessages(String started, String stopped, String noConfiguration, String emptyConfiguration, String stopFailed, String startFailed, String modeChangeFailed) {
        this.started = started;
        this.stopped = stopped;
        this.noConfiguration = noConfiguration;
        this.emptyConfiguration = emptyConfiguration;
        this.stopFailed = stopFailed;
        this.startFailed = startFailed;
        this.modeChangeFailed = modeChangeFailed;
    }
}
