package unnamed;

/**
 * Wraps one Provider as an InteractionEvent: AnimatedValue matches it, and ProxyRefreshLambda ends
 * it with a ProviderRelease or a ProviderCancel.
 */
public final class ProviderHolder implements InteractionEvent {
    public final Provider provider;

    public ProviderHolder(Provider provider) {
        this.provider = provider;
    }

}
