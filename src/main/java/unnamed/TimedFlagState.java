/*
 * Mutable holder of an active flag, a pending oi1 and a timestamp, which default to false, null
 * and 0.
 */
package unnamed;

public final class TimedFlagState extends EnumUtils {
    public boolean active;
    public oi1 pendingValue;
    public long timestamp;
}
