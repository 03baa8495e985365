package unnamed;

import java.util.Objects;

/**
 * What the proxies page shows of its store: the groups and proxies ({@code providers}), the
 * selection waiting for the engine ({@code selection}) and why the last read failed
 * ({@code errorMessage}); equal values show the same, so the page recomposes only on a change.
 */
public final class ProviderUiState {
    public final SubscriptionState providers;
    public final ProviderSelection selection;
    public final String errorMessage;

    public ProviderUiState(SubscriptionState providers, ProviderSelection selection, String errorMessage) {
        this.providers = providers;
        this.selection = selection;
        this.errorMessage = errorMessage;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ProviderUiState)) {
            return false;
        }
        ProviderUiState that = (ProviderUiState) other;
        return providers == that.providers && Objects.equals(selection, that.selection) && Objects.equals(errorMessage, that.errorMessage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(System.identityHashCode(providers), selection, errorMessage);
    }
}
