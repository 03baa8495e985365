package unnamed;

import java.util.List;

/**
 * Service-control settings, compared, hashed and printed by value like a data class. It holds the
 * Wi-Fi rule that starts or stops the service by network: a switch plus the SSIDs and BSSIDs it
 * matches. The no-argument form is a switched-off rule with empty lists.
 */
public final class ServiceControl {
    public final boolean wifiRuleEnabled;
    public final List wifiRuleSsids;
    public final List wifiRuleBssids;

    public ServiceControl(boolean wifiRuleEnabled, List wifiRuleSsids, List wifiRuleBssids) {
        this.wifiRuleEnabled = wifiRuleEnabled;
        this.wifiRuleSsids = wifiRuleSsids;
        this.wifiRuleBssids = wifiRuleBssids;
    }

    public ServiceControl() {
        this(false, ConstantList.INSTANCE, ConstantList.INSTANCE);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ServiceControl)) {
            return false;
        }
        ServiceControl other = (ServiceControl) o;
        return wifiRuleEnabled == other.wifiRuleEnabled
                && ValueChecks.areEqual(wifiRuleSsids, other.wifiRuleSsids)
                && ValueChecks.areEqual(wifiRuleBssids, other.wifiRuleBssids);
    }

    @Override
    public int hashCode() {
        int result = DataClassHelpers.hashObject(Boolean.hashCode(wifiRuleEnabled) * 31, 31, wifiRuleSsids);
        return (wifiRuleBssids == null ? 0 : wifiRuleBssids.hashCode()) + result;
    }

    @Override
    public String toString() {
        return "ServiceControl(wifiRuleEnabled=" + wifiRuleEnabled + ", wifiRuleSsids=" + wifiRuleSsids
                + ", wifiRuleBssids=" + wifiRuleBssids + ")";
    }
}
