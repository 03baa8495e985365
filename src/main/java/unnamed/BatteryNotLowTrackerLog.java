/*
 * Holds a log tag that WorkManager's Logger.tagWithPrefix builds once, when the class is loaded.
 */
package unnamed;

public abstract class BatteryNotLowTrackerLog {

    public static final String TAG = androidx.work.Logger.tagWithPrefix("BatteryNotLowTracker");
}
