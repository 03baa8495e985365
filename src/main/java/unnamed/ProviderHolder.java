package unnamed;

/**
 * Wraps one Provider so it can be passed wherever a ProviderSource is expected.
 */
public final class ProviderHolder implements ProviderSource {
    public final Provider provider;

    public ProviderHolder(Provider provider) {
        this.provider = provider;
    }

}
