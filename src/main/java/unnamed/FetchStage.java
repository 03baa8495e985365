package unnamed;

/**
 * The stage a profile fetch has reached, named as the engine reports it (the action of a fetch
 * status): downloading the configuration, decrypting it, fetching its providers, the
 * subscription's usage figures, and verifying it. toDownloadStatus maps them by this order.
 */
public enum FetchStage {
    FetchConfiguration,
    Decrypting,
    FetchProviders,
    SubscriptionInfo,
    Verifying
}
