/*
 * Immutable record of six counts: proxies, proxy groups and rules, each as an input and output
 * pair. equals compares all six ints, and hashCode folds them with the 31 multiplier through
 * DataClassHelpers.hashInt. toString lists them under the label MihomoProfileScriptDebugSummary.
 */
package unnamed;

public final class ProfileScriptDebugSummary {
    public final int inputProxyCount;
    public final int inputProxyGroupCount;
    public final int inputRuleCount;
    public final int outputProxyCount;
    public final int outputProxyGroupCount;
    public final int outputRuleCount;

    /**
     * Constructor order interleaves the pairs: inputProxyCount, outputProxyCount,
     * inputProxyGroupCount, outputProxyGroupCount, inputRuleCount, outputRuleCount. This differs
     * from field declaration order, so callers must follow the parameter order.
     */
    public ProfileScriptDebugSummary(int i, int i2, int i3, int i4, int i5, int i6) {
        this.inputProxyCount = i;
        this.outputProxyCount = i2;
        this.inputProxyGroupCount = i3;
        this.outputProxyGroupCount = i4;
        this.inputRuleCount = i5;
        this.outputRuleCount = i6;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileScriptDebugSummary)) {
            return false;
        }
        ProfileScriptDebugSummary profileScriptDebugSummary = (ProfileScriptDebugSummary) obj;
        if (this.inputProxyCount != profileScriptDebugSummary.inputProxyCount || this.outputProxyCount != profileScriptDebugSummary.outputProxyCount || this.inputProxyGroupCount != profileScriptDebugSummary.inputProxyGroupCount || this.outputProxyGroupCount != profileScriptDebugSummary.outputProxyGroupCount || this.inputRuleCount != profileScriptDebugSummary.inputRuleCount || this.outputRuleCount != profileScriptDebugSummary.outputRuleCount) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Nested hashInt calls fold the fields in constructor order, starting from inputProxyCount
        // times 31. outputRuleCount's hash is added last.
        int hashCode = Integer.hashCode(this.inputProxyCount) * 31;
        int hashCode2 = this.outputProxyCount;
        return Integer.hashCode(this.outputRuleCount) + DataClassHelpers.hashInt(this.inputRuleCount, DataClassHelpers.hashInt(this.outputProxyGroupCount, DataClassHelpers.hashInt(this.inputProxyGroupCount, DataClassHelpers.hashInt(hashCode2, hashCode, 31), 31), 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The labels are passed alongside the values to startBuilder and appendInts, so the text
        // follows constructor order. The two rule counts are appended here.
        StringBuilder m = DataClassHelpers.startBuilder(this.inputProxyCount, this.outputProxyCount, "MihomoProfileScriptDebugSummary(inputProxyCount=", ", outputProxyCount=", ", inputProxyGroupCount=");
        DataClassHelpers.appendInts(m, this.inputProxyGroupCount, ", outputProxyGroupCount=", this.outputProxyGroupCount, ", inputRuleCount=");
        return m.append(this.inputRuleCount).append(", outputRuleCount=").append(this.outputRuleCount).append(")").toString();
    }
}
