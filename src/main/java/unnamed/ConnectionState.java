package unnamed;

/**
 * What the proxies page's store holds ({@link CollectorLifecycleRunner#store}): the groups and
 * proxies last read from the engine ({@code providers}), the selection waiting for the engine
 * ({@code selection}, null when none) and why the last read failed ({@code errorMessage}, null
 * when it did not).
 */
public final class ConnectionState {
    public final SubscriptionState providers;
    public final ProviderSelection selection;
    public final String errorMessage;

    public ConnectionState(SubscriptionState providers, ProviderSelection selection, String errorMessage) {
        this.providers = providers;
        this.selection = selection;
        this.errorMessage = errorMessage;
    }
}
