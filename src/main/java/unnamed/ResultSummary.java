package unnamed;

import java.util.List;

/**
 * A profile's loaded provider usage, as {@link ReadyState} carries it to the home screen: the
 * providers' allowances ({@link ProviderUsageEntry}), in the order they are listed.
 */
public final class ResultSummary {
    public final List providers;

    public ResultSummary(List providers) {
        this.providers = providers;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ResultSummary && this.providers.equals(((ResultSummary) other).providers);
    }

    @Override
    public int hashCode() {
        return this.providers.hashCode();
    }

    @Override
    public String toString() {
        return "ResultSummary(providers=" + this.providers + ")";
    }
}
