/*
 * Stores an intranet IP string with the time in millis it was recorded, and uses both fields for
 * equality and hashing.
 */
package unnamed;

public final class DeviceState
{
    public final String intranetIp;
    public final long updatedAtMillis;

    /**
     * The constructor takes the time first and the IP second, the reverse of the field order.
     */
    public DeviceState(final long updatedAtMillis, final String intranetIp) {
        this.intranetIp = intranetIp;
        this.updatedAtMillis = updatedAtMillis;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeviceState)) {
            return false;
        }
        final DeviceState deviceState = (DeviceState)o;
        return this.intranetIp.equals(deviceState.intranetIp) && this.updatedAtMillis == deviceState.updatedAtMillis;
    }

    @Override
    public final int hashCode() {
        // hashCode uses the same two fields as equals, so equal states hash alike.
        return Long.hashCode(this.updatedAtMillis) + (this.intranetIp.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MihomoDeviceState(intranetIp=" + this.intranetIp + ", updatedAtMillis=" + this.updatedAtMillis + ")";
    }
}
