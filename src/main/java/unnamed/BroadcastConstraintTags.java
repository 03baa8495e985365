/*
 * Holds the log tag for the broadcast constraint tracker, built by LogTagFactory.prefixed.
 */
package unnamed;

public abstract class BroadcastConstraintTags {
    public static final String TAG = LogTagFactory.prefixed("BrdcstRcvrCnstrntTrckr");
}
