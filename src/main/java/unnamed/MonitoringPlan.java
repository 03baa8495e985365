/*
 * Immutable settings value built from boolean switches plus four nullable Long intervals.
 * Equality, hashing and the text form all cover every field in constructor order, so a new field
 * has to be added to all three.
 */
package unnamed;

public final class MonitoringPlan {
    public final boolean observeRuntimeSummary;
    public final boolean observeDnsEvents;
    /**
     * Boxed and nullable; hashCode maps null to 0, and equals compares through
     * EqualityUtil.equal.
     */
    public final Long connectionIntervalMillis;
    public final Long ruleIntervalMillis;
    public final Long resourceIntervalMillis;
    public final Long trafficIntervalMillis;
    public final boolean collectConnectionDetails;
    public final boolean recordResourceHistory;
    public final boolean refreshLocalNetworkOnEnter;
    public final boolean networkPageVisible;

    public MonitoringPlan(boolean observeRuntimeSummary, boolean observeDnsEvents, Long connectionIntervalMillis, Long ruleIntervalMillis, Long resourceIntervalMillis, Long trafficIntervalMillis, boolean collectConnectionDetails, boolean recordResourceHistory, boolean refreshLocalNetworkOnEnter, boolean networkPageVisible) {
        this.observeRuntimeSummary = observeRuntimeSummary;
        this.observeDnsEvents = observeDnsEvents;
        this.connectionIntervalMillis = connectionIntervalMillis;
        this.ruleIntervalMillis = ruleIntervalMillis;
        this.resourceIntervalMillis = resourceIntervalMillis;
        this.trafficIntervalMillis = trafficIntervalMillis;
        this.collectConnectionDetails = collectConnectionDetails;
        this.recordResourceHistory = recordResourceHistory;
        this.refreshLocalNetworkOnEnter = refreshLocalNetworkOnEnter;
        this.networkPageVisible = networkPageVisible;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MonitoringPlan) {
            MonitoringPlan monitoringPlan = (MonitoringPlan) obj;
            // Booleans compare with ==, but the Long intervals go through EqualityUtil.equal,
            // because == on two Long objects compares references, not values.
            return this.observeRuntimeSummary == monitoringPlan.observeRuntimeSummary && this.observeDnsEvents == monitoringPlan.observeDnsEvents && EqualityUtil.equal(this.connectionIntervalMillis, monitoringPlan.connectionIntervalMillis) && EqualityUtil.equal(this.ruleIntervalMillis, monitoringPlan.ruleIntervalMillis) && EqualityUtil.equal(this.resourceIntervalMillis, monitoringPlan.resourceIntervalMillis) && EqualityUtil.equal(this.trafficIntervalMillis, monitoringPlan.trafficIntervalMillis) && this.collectConnectionDetails == monitoringPlan.collectConnectionDetails && this.recordResourceHistory == monitoringPlan.recordResourceHistory && this.refreshLocalNetworkOnEnter == monitoringPlan.refreshLocalNetworkOnEnter && this.networkPageVisible == monitoringPlan.networkPageVisible;
        }
        // Any other type, including null, is unequal.
        return false;
    }

    public final int hashCode() {
        // Starts a fold with multiplier 31. Boolean.hashCode gives 1231 for true and 1237 for
        // false, so a true observeRuntimeSummary begins at 1231 * 31 = 38161 before
        // observeDnsEvents is mixed in.
        int hash = FieldUtil.mixBoolean(Boolean.hashCode(this.observeRuntimeSummary) * 31, 31, this.observeDnsEvents);
        Long connection = this.connectionIntervalMillis;
        // Each interval adds its Long hash, or 0 when null, and the sum is multiplied by 31 for
        // the next field.
        int hashCode2 = (hash + (connection == null ? 0 : connection.hashCode())) * 31;
        Long rule = this.ruleIntervalMillis;
        int hashCode3 = (hashCode2 + (rule == null ? 0 : rule.hashCode())) * 31;
        Long resource = this.resourceIntervalMillis;
        int hashCode4 = (hashCode3 + (resource == null ? 0 : resource.hashCode())) * 31;
        Long traffic = this.trafficIntervalMillis;
        // The remaining booleans are mixed in order, and networkPageVisible is added last without
        // a further multiply.
        return Boolean.hashCode(this.networkPageVisible) + FieldUtil.mixBoolean(FieldUtil.mixBoolean(FieldUtil.mixBoolean((hashCode4 + (traffic != null ? traffic.hashCode() : 0)) * 31, 31, this.collectConnectionDetails), 31, this.recordResourceHistory), 31, this.refreshLocalNetworkOnEnter);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MonitoringPlan(observeRuntimeSummary=");
        sb.append(this.observeRuntimeSummary);
        sb.append(", observeDnsEvents=");
        sb.append(this.observeDnsEvents);
        sb.append(", connectionIntervalMillis=");
        sb.append(this.connectionIntervalMillis);
        sb.append(", ruleIntervalMillis=");
        sb.append(this.ruleIntervalMillis);
        sb.append(", resourceIntervalMillis=");
        sb.append(this.resourceIntervalMillis);
        sb.append(", trafficIntervalMillis=");
        sb.append(this.trafficIntervalMillis);
        sb.append(", collectConnectionDetails=");
        // appendPair is handed the collectConnectionDetails value, the recordResourceHistory label
        // and value, and the next label, so the following append adds only the
        // refreshLocalNetworkOnEnter value.
        HashMixer.appendBooleans(sb, this.collectConnectionDetails, ", recordResourceHistory=", this.recordResourceHistory, ", refreshLocalNetworkOnEnter=");
        sb.append(this.refreshLocalNetworkOnEnter);
        sb.append(", networkPageVisible=");
        sb.append(this.networkPageVisible);
        sb.append(")");
        return sb.toString();
    }
}
