package unnamed;

import java.util.Objects;

/** A selection the proxies page has asked the engine for and not seen answered yet: {@code proxy} in {@code group}. */
public final class ProviderSelection {
    public final String group;
    public final String proxy;

    public ProviderSelection(String group, String proxy) {
        this.group = group;
        this.proxy = proxy;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ProviderSelection)) {
            return false;
        }
        ProviderSelection that = (ProviderSelection) other;
        return Objects.equals(group, that.group) && Objects.equals(proxy, that.proxy);
    }

    @Override
    public int hashCode() {
        return Objects.hash(group, proxy);
    }
}
