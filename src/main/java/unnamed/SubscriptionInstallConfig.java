/*
 * Holds a subscription's name, URL and user agent for installing it. updateInterval is always
 * empty, and updateViaProxy appears as false only in the text form, with no field behind it.
 */
package unnamed;

public final class SubscriptionInstallConfig {
    public final String name;
    public final String url;
    public final String userAgent;
    public final String updateInterval = "";

    public SubscriptionInstallConfig(String str, String str2, String str3) {
        this.name = str;
        this.url = str2;
        this.userAgent = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SubscriptionInstallConfig) {
            SubscriptionInstallConfig subscriptionInstallConfig = (SubscriptionInstallConfig) obj;
            // name, url and userAgent must be non-null here and in hashCode, since each is
            // dereferenced without a check.
            if (this.name.equals(subscriptionInstallConfig.name) && this.url.equals(subscriptionInstallConfig.url) && this.userAgent.equals(subscriptionInstallConfig.userAgent) && this.updateInterval.equals(subscriptionInstallConfig.updateInterval)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(false) adds the constant 1237 where an updateViaProxy field would go.
        return Boolean.hashCode(false) + HashKt.hashCombine(HashKt.hashCombine(HashKt.hashCombine(this.name.hashCode() * 31, 31, this.url), 31, this.userAgent), 31, this.updateInterval);
    }

    @Override
    public final String toString() {
        return FormatUtils.finishFields(FormatUtils.startFields("SubscriptionInstallConfig(name=", this.name, ", url=", this.url, ", userAgent="), this.userAgent, ", updateInterval=",
                this.updateInterval, ", updateViaProxy=false)");
    }
}
