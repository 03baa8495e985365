package unnamed;

import android.util.Log;

/**
 * The app's logger: each call writes to logcat and appends the same entry, with the time of the
 * call and its level, to the in-memory {@link ServiceLogHolder}. Version A's code calls it through
 * other names (its log helpers were merged into {@code WindowBoundsHelper.log*} and {@code g4});
 * version B calls it {@code AppLog}.
 */
public final class AppLog {
    private AppLog() {
    }

    public static void info(String tag, String message) {
        long time = System.currentTimeMillis();
        Log.i(tag, message);
        ServiceLogHolder.INSTANCE.append(time, "info", entry(tag, message, null));
    }

    /** error may be null; the entry then carries no stack trace. */
    public static void warn(String tag, String message, Throwable error) {
        long time = System.currentTimeMillis();
        if (error == null) {
            Log.w(tag, message);
        } else {
            Log.w(tag, message, error);
        }
        ServiceLogHolder.INSTANCE.append(time, "warning", entry(tag, message, error));
    }

    /** error may be null; the entry then carries no stack trace. */
    public static void error(String tag, String message, Throwable error) {
        long time = System.currentTimeMillis();
        if (error == null) {
            Log.e(tag, message);
        } else {
            Log.e(tag, message, error);
        }
        ServiceLogHolder.INSTANCE.append(time, "error", entry(tag, message, error));
    }

    /**
     * "tag: message", followed by a newline and the trimmed stack trace when there is an error
     * whose trace is not blank.
     */
    static String entry(String tag, String message, Throwable error) {
        StringBuilder text = new StringBuilder(tag).append(": ").append(message);
        if (error != null) {
            String trace = StringUtils.trim(Log.getStackTraceString(error)).toString();
            if (!trace.isEmpty()) {
                text.append('\n').append(trace);
            }
        }
        return text.toString();
    }
}
