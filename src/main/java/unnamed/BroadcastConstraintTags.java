/*
 * Holds the log tag for the broadcast constraint tracker, built by WorkManager's Logger.tagWithPrefix.
 */
package unnamed;

public abstract class BroadcastConstraintTags {
    public static final String TAG = androidx.work.Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr");
}
