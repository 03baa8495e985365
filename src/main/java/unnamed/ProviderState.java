package unnamed;

import java.util.List;

/**
 * A proxy group of the running configuration as the proxies page shows it: its name (also its
 * {@code key}), its type as the engine shows it (Selector, URLTest, Fallback, ...), the member it
 * routes through now ({@code current}) and its members in order ({@code proxies}).
 */
public final class ProviderState {
    public final String name;
    public final String key;
    public final String type;
    public final String current;
    public final List<ProbeEndpoint> proxies;

    public ProviderState(String name, String type, String current, List<ProbeEndpoint> proxies) {
        this.name = name;
        this.key = name;
        this.type = type;
        this.current = current;
        this.proxies = proxies;
    }
}
