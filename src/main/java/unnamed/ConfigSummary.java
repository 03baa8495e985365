package unnamed;

import java.util.List;

/**
 * The home screen's traffic summary (HomeUiKt.homeContent builds it, configurationSummary draws
 * it): the proxy's upload and download totals while it runs, the current rates and the recent
 * traffic samples when the core reports them, null where they are not shown.
 */
public final class ConfigSummary {
    public final Long uploadTotal;
    public final Long downloadTotal;
    public final Long uploadRate;
    public final Long downloadRate;
    /** The latest traffic samples, at most 60, oldest first; empty while rates are hidden. */
    public final List recent;

    public ConfigSummary(Long uploadTotal, Long downloadTotal, Long uploadRate, Long downloadRate, List recent) {
        this.uploadTotal = uploadTotal;
        this.downloadTotal = downloadTotal;
        this.uploadRate = uploadRate;
        this.downloadRate = downloadRate;
        this.recent = recent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfigSummary)) {
            return false;
        }
        ConfigSummary that = (ConfigSummary) other;
        return java.util.Objects.equals(uploadTotal, that.uploadTotal) && java.util.Objects.equals(downloadTotal, that.downloadTotal)
                && java.util.Objects.equals(uploadRate, that.uploadRate) && java.util.Objects.equals(downloadRate, that.downloadRate)
                && recent.equals(that.recent);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(uploadTotal, downloadTotal, uploadRate, downloadRate, recent);
    }
}
