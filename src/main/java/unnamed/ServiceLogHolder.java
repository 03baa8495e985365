package unnamed;

import android.content.Context;

import java.io.File;

/**
 * The app's own log (a Kotlin object): the entries {@link AppLog} writes, newest last, kept by
 * version A's {@link LogFileCache} (at most {@link LogSource#MAX_ENTRIES} in memory) and mirrored
 * to files/clash/logs/app.log once the application has attached its context. The VPN service
 * clears it (the file too) when a new session starts.
 */
public final class ServiceLogHolder extends LogFileCache {
    public static final ServiceLogHolder INSTANCE = new ServiceLogHolder();

    private ServiceLogHolder() {
        super(ServiceLogHolder::config, "ServiceLogHolder");
    }

    /** The app log's file, with info as the level of a line that names none. */
    static CoreLogFile config(Context context) {
        return new CoreLogFile(new File(context.getFilesDir(), "clash/logs/app.log").getPath(), "info");
    }
}
