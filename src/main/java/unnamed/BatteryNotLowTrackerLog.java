/*
 * Holds a log tag that LogTagFactory builds once, when the class is loaded.
 */
package unnamed;

public abstract class BatteryNotLowTrackerLog {

    public static final String TAG = LogTagFactory.createTag("BatteryNotLowTracker");
}
