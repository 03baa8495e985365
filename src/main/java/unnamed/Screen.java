package unnamed;

/**
 * The pages of the proxy dashboard that {@link ConfigHolder} switches between: the home page, the
 * configurations and the proxies.
 */
public enum Screen {
    Home,
    Configurations,
    Proxies
}
