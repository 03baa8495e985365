package unnamed;

import java.util.List;

/**
 * Settings for automatic proxy switching, compared, hashed and printed by value like a data
 * class: the main and restore switches, the watched proxy groups, the preferred regions and name
 * keywords, and the three detection limits. The no-argument form is switched off with empty lists.
 */
public final class AutoSwitchConfig {
    /** Whether automatic switching runs at all. */
    public final boolean enabled;
    /** Whether the groups return to their earlier selection; only offered while enabled. */
    public final boolean restore;
    /** An int setting that no screen shows yet; 0 by default. */
    public final int mode;
    /** Names of the proxy groups that are switched. */
    public final List selectedGroups;
    /** Region codes (for example "HK") whose proxies are preferred. */
    public final List regions;
    /** Name keywords whose proxies are preferred. */
    public final List keywords;
    /** Failed checks in a row before a group is switched. */
    public final int maxFailures;
    /** Seconds between checks. */
    public final int interval;
    /** Delay in milliseconds above which a proxy counts as failing. */
    public final int expectedDelay;

    public AutoSwitchConfig(boolean enabled, boolean restore, int mode, List selectedGroups, List regions, List keywords, int maxFailures, int interval, int expectedDelay) {
        this.enabled = enabled;
        this.restore = restore;
        this.mode = mode;
        this.selectedGroups = selectedGroups;
        this.regions = regions;
        this.keywords = keywords;
        this.maxFailures = maxFailures;
        this.interval = interval;
        this.expectedDelay = expectedDelay;
    }

    public AutoSwitchConfig() {
        this(false, false, 0, ConstantList.INSTANCE, ConstantList.INSTANCE, ConstantList.INSTANCE, 3, 60, 1000);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AutoSwitchConfig)) {
            return false;
        }
        AutoSwitchConfig other = (AutoSwitchConfig) o;
        return enabled == other.enabled && restore == other.restore && mode == other.mode
                && ValueChecks.areEqual(selectedGroups, other.selectedGroups)
                && ValueChecks.areEqual(regions, other.regions)
                && ValueChecks.areEqual(keywords, other.keywords)
                && maxFailures == other.maxFailures && interval == other.interval
                && expectedDelay == other.expectedDelay;
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(enabled) * 31;
        result = DataClassSupport.hashBoolean(result, 31, restore);
        result = DataClassHelpers.hashInt(mode, result, 31);
        result = DataClassHelpers.hashObject(result, 31, selectedGroups);
        result = DataClassHelpers.hashObject(result, 31, regions);
        result = DataClassHelpers.hashObject(result, 31, keywords);
        result = DataClassHelpers.hashInt(maxFailures, result, 31);
        result = DataClassHelpers.hashInt(interval, result, 31);
        return Integer.hashCode(expectedDelay) + result;
    }

    @Override
    public String toString() {
        return "AutoSwitchConfig(enabled=" + enabled + ", restore=" + restore + ", mode=" + mode
                + ", selectedGroups=" + selectedGroups + ", regions=" + regions + ", keywords=" + keywords
                + ", maxFailures=" + maxFailures + ", interval=" + interval + ", expectedDelay=" + expectedDelay + ")";
    }
}
