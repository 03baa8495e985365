package unnamed;

/**
 * How a proxy provider's traffic allowance reads (HomeUiKt.providerUsage picks its body by
 * declaration order): metered with used and total bytes, unlimited, missing (the provider reports
 * none) or unavailable (it could not be read).
 */
public enum UsageKind {
    Metered,
    Unlimited,
    Missing,
    Unavailable;
}
