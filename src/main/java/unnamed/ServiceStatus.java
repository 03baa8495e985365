package unnamed;

/**
 * The proxy service's state on the home screen's service card. Declaration order picks the
 * card's tone (HomeUiKt.serviceSwitchCard): Enabled the primary tone, Disabled the inactive one,
 * Failed the error one.
 */
public enum ServiceStatus {
    Enabled,
    Disabled,
    Failed;
}
