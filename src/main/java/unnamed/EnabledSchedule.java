/*
 * Value type holding an hour count and a repeat interval in milliseconds. equals, hashCode and
 * toString are all derived from both fields.
 */
package unnamed;

/** An update schedule that runs: every {@code hours} hours, WorkManager repeating it every repeatIntervalMillis. */
public final class EnabledSchedule implements Schedule {
    public final double hours;
    public final long repeatIntervalMillis;

    /**
     * j is stored unchanged as the repeat interval; nothing checks that it agrees with hours.
     */
    public EnabledSchedule(double hours, long j) {
        this.hours = hours;
        this.repeatIntervalMillis = j;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equals;
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof EnabledSchedule)) {
            return false;
        }
        EnabledSchedule other = (EnabledSchedule) obj;
        // Double.compare is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0,
        // which matches the Double.hashCode used below.
        if (Double.compare(this.hours, other.hours) != 0) {
            return false;
        }
        long j = this.repeatIntervalMillis;
        long j2 = other.repeatIntervalMillis;
        if (j != j2) {
            equals = false;

        } else {
            equals = true;
        }
        return equals;

    }

    @Override
    public final int hashCode() {
        double d = this.hours;
        int result = Double.hashCode(d);

        // The result is 31 * hash(hours) + hash(repeatIntervalMillis), so schedules that compare
        // equal always get the same hash.
        result *= 31;

        int result_1 = Long.hashCode(this.repeatIntervalMillis);

        return result + result_1;
    }

    @Override
    public final String toString() {
        // Begins "Enabled(hours=1.5, repeatIntervalMillis=", then adds the interval and the
        // closing ")".
        StringBuilder builder = new StringBuilder("Enabled(hours=");
        builder.append(this.hours);
        builder.append(", repeatIntervalMillis=");
        long j = this.repeatIntervalMillis;
        return builder.append(j).append(")").toString();
    }
}
