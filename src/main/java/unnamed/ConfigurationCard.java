package unnamed;

/**
 * The card that opens a configuration's properties (LambdaDispatcher kind 27 draws it): the
 * properties title and the configuration's name, or the default name when it has none.
 */
public final class ConfigurationCard {
    private final SubscriptionInstallConfig configuration;

    public ConfigurationCard(SubscriptionInstallConfig configuration) {
        this.configuration = configuration;
    }

    /** The configuration the card shows. */
    public SubscriptionInstallConfig configuration() {
        return configuration;
    }
}
