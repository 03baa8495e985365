/*
 * Immutable value holding whether the service runs, CPU percent, memory bytes, active connection
 * count, today's traffic and a list of network rows. Equality is by value over all six fields,
 * with the three nullable numbers compared null-safely through ContextElementsKt.areEqual.
 */
package unnamed;

import java.util.List;

public final class HomeOverviewState {
    public final boolean serviceRunning;
    /**
     * These three figures may be null; equals treats two nulls as equal and hashCode hashes null
     * as 0.
     */
    public final Double resourceCpuPercent;
	public final Long resourceMemoryBytes;
	public final Integer activeConnectionCount;
	public final long todayTrafficBytes;
	/**
	 * networkRows must not be null, because equals and hashCode call methods on it directly.
	 */
	public final List networkRows;

	public HomeOverviewState(final boolean serviceRunning, final Double resourceCpuPercent, final Long resourceMemoryBytes, final Integer activeConnectionCount, final long todayTrafficBytes, final List networkRows) {
		this.serviceRunning = serviceRunning;
        this.resourceCpuPercent = resourceCpuPercent;
		this.resourceMemoryBytes = resourceMemoryBytes;
        this.activeConnectionCount = activeConnectionCount;
        this.todayTrafficBytes = todayTrafficBytes;
		this.networkRows = networkRows;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) return true;
		if (!(o instanceof HomeOverviewState)) return false;
		final HomeOverviewState other = (HomeOverviewState) o;
        if (this.serviceRunning != other.serviceRunning) return false;
        if (!ContextElementsKt.areEqual(this.resourceCpuPercent, other.resourceCpuPercent)) return false;
		if (!ContextElementsKt.areEqual(this.resourceMemoryBytes, other.resourceMemoryBytes)) return false;
        if (!ContextElementsKt.areEqual(this.activeConnectionCount, other.activeConnectionCount)) return false;
        if (this.todayTrafficBytes != other.todayTrafficBytes) return false;
		if (!networkRows.equals(other.networkRows)) return false;
		return true;
	}

	@Override
	public int hashCode() {
        int result = Boolean.hashCode(serviceRunning);
		Double resourceCpuPercent = this.resourceCpuPercent;
		result = 31 * result + (resourceCpuPercent == null ? 0 : resourceCpuPercent.hashCode());
        Long resourceMemoryBytes = this.resourceMemoryBytes;
		result = 31 * result + (resourceMemoryBytes == null ? 0 : resourceMemoryBytes.hashCode());
		Integer activeConnectionCount = this.activeConnectionCount;
		result = 31 * result + (activeConnectionCount == null ? 0 : activeConnectionCount.hashCode());
        // Traffic is mixed in through HashKt.combine and the list hash is then added rather than
        // multiplied in; the result stays consistent with equals, which compares the same six
        // fields.
        result = HashKt.combine(31 * result, 31, todayTrafficBytes);
        return networkRows.hashCode() + result;
	}

	@Override
	public String toString() {
		return "HomeMonitoringOverviewState(serviceRunning=" + serviceRunning + ", resourceCpuPercent=" + resourceCpuPercent + ", resourceMemoryBytes=" + resourceMemoryBytes + ", activeConnectionCount=" + activeConnectionCount + ", todayTrafficBytes=" + todayTrafficBytes + ", networkRows=" + networkRows + ")";
	}

}
