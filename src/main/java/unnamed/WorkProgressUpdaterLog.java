/*
 * Creates a log tag named WorkProgressUpdater when the class is initialized, and does nothing
 * else.
 */
package unnamed;

public final class WorkProgressUpdaterLog {
    static {
        androidx.work.Logger.tagWithPrefix("WorkProgressUpdater");
    }
}
