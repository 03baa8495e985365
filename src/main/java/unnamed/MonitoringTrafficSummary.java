/*
 * Immutable snapshot of traffic monitoring data. It holds the current upload and download rates,
 * the session byte counts, totals for today and for seven and thirty days, a map of per-day totals
 * and a list of speed samples. The four Long readings may be null. Equality and hashing cover all
 * nine fields.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class MonitoringTrafficSummary {
    public final List speedSamples;
    public final Map dailyTotals;
    public final Long uploadBytesPerSecond;
    public final Long downloadBytesPerSecond;
    public final Long sessionUploadBytes;
    public final Long sessionDownloadBytes;
    public final TrafficTotals today;
    public final TrafficTotals sevenDays;
    public final TrafficTotals thirtyDays;

    /**
     * dailyTotals and speedSamples are null-checked here. The three TrafficTotals are not checked,
     * but equals and hashCode call methods on them, so a null total makes those calls throw.
     */
    public MonitoringTrafficSummary(Long uploadBytesPerSecond, Long downloadBytesPerSecond, Long sessionUploadBytes, Long sessionDownloadBytes, TrafficTotals today, TrafficTotals sevenDays, TrafficTotals thirtyDays, Map dailyTotals, List speedSamples) {
        dailyTotals.getClass();
        speedSamples.getClass();
        this.uploadBytesPerSecond = uploadBytesPerSecond;
        this.downloadBytesPerSecond = downloadBytesPerSecond;
        this.sessionUploadBytes = sessionUploadBytes;
        this.sessionDownloadBytes = sessionDownloadBytes;
        this.today = today;
        this.sevenDays = sevenDays;
        this.thirtyDays = thirtyDays;
        this.dailyTotals = dailyTotals;
        this.speedSamples = speedSamples;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MonitoringTrafficSummary)) {
            return false;
        }
        MonitoringTrafficSummary other = (MonitoringTrafficSummary) obj;
        // Nullable readings, the map and the list are compared through areEqual, while the totals
        // use their own equals.
        if (!ContextElementsKt.areEqual(this.uploadBytesPerSecond, other.uploadBytesPerSecond) || !ContextElementsKt.areEqual(this.downloadBytesPerSecond, other.downloadBytesPerSecond) || !ContextElementsKt.areEqual(this.sessionUploadBytes, other.sessionUploadBytes) || !ContextElementsKt.areEqual(this.sessionDownloadBytes, other.sessionDownloadBytes) || !this.today.equals(other.today) || !this.sevenDays.equals(other.sevenDays) || !this.thirtyDays.equals(other.thirtyDays) || !ContextElementsKt.areEqual(this.dailyTotals, other.dailyTotals) || !ContextElementsKt.areEqual(this.speedSamples, other.speedSamples)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with the usual multiply-by-31 pattern in constructor order: rates,
        // session counts, today, sevenDays, thirtyDays, dailyTotals and then speedSamples. A null
        // Long counts as 0, so a summary with all four readings null hashes only from the five
        // object fields.
        Long l = this.uploadBytesPerSecond;
        int i2 = 0;
        int hashCode = (l == null ? 0 : l.hashCode()) * 31;
        Long l2 = this.downloadBytesPerSecond;
        int hashCode2 = (hashCode + (l2 == null ? 0 : l2.hashCode())) * 31;
        Long l3 = this.sessionUploadBytes;
        int hashCode3 = (hashCode2 + (l3 == null ? 0 : l3.hashCode())) * 31;
        Long l4 = this.sessionDownloadBytes;
        if (l4 != null) {
            i2 = l4.hashCode();
        }
        return this.speedSamples.hashCode() + ((this.dailyTotals.hashCode() + ((this.thirtyDays.hashCode() + ((this.sevenDays.hashCode() + ((this.today.hashCode() + ((hashCode3 + i2) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "MonitoringTrafficSummary(uploadBytesPerSecond=" + this.uploadBytesPerSecond + ", downloadBytesPerSecond=" + this.downloadBytesPerSecond + ", sessionUploadBytes=" + this.sessionUploadBytes + ", sessionDownloadBytes=" + this.sessionDownloadBytes + ", today=" + this.today + ", sevenDays=" + this.sevenDays + ", thirtyDays=" + this.thirtyDays + ", dailyTotals=" + this.dailyTotals + ", speedSamples=" + this.speedSamples + ")";
    }
}
