/*
 * Immutable value of three display flags plus a list of provider items, with value-based equals,
 * hashCode and toString over all four.
 */
package unnamed;

import java.util.List;

public final class HomeSubscriptionContent {
    public final boolean showPrimary;
    public final boolean showProviders;
    public final boolean providersPending;
    /**
     * Must be non-null, because equals and hashCode call methods on it directly.
     */
    public final List providerItems;
    public HomeSubscriptionContent(boolean showPrimary, boolean showProviders, boolean providersPending, List providerItems) {
        this.showPrimary = showPrimary;
        this.showProviders = showProviders;
        this.providersPending = providersPending;
        this.providerItems = providerItems;
    }

    @Override
    public boolean equals(Object o) {
        // The && chain checks the three flags before the list, so any flag mismatch returns false
        // without comparing the lists.
        if (this != o) {
            return o instanceof HomeSubscriptionContent
                && this.showPrimary == ((HomeSubscriptionContent)o).showPrimary
                && this.showProviders == ((HomeSubscriptionContent)o).showProviders
                && this.providersPending == ((HomeSubscriptionContent)o).providersPending
                && this.providerItems.equals(((HomeSubscriptionContent)o).providerItems);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The showPrimary hash times 31 is folded with the other two flags through
        // HashKt.combineBoolean, and the list hash is then added rather than multiplied in. For
        // example, showPrimary true starts at Boolean.hashCode(true) * 31 = 1231 * 31 = 38161.
        return this.providerItems.hashCode()
            + HashKt.combineBoolean(
              HashKt.combineBoolean(
                Boolean.hashCode(this.showPrimary) * 31, 31, this.showProviders
              ),
              31,
              this.providersPending
            );
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HomeSubscriptionContent(showPrimary=");
        sb.append(this.showPrimary);
        sb.append(", showProviders=");
        sb.append(this.showProviders);
        sb.append(", providersPending=");
        sb.append(this.providersPending);
        sb.append(", providerItems=");
        sb.append(this.providerItems);
        sb.append(")");
        return sb.toString();
    }
}
