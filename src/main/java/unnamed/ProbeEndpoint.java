package unnamed;

import java.util.Objects;

/**
 * A proxy as a group of the proxies page lists it: the key its rows and selections use, by the
 * proxy's name ({@link SubscriptionState#resolve} gives what the engine reports about it).
 */
public final class ProbeEndpoint {
    public final String name;

    public ProbeEndpoint(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ProbeEndpoint && Objects.equals(name, ((ProbeEndpoint) other).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }

    @Override
    public String toString() {
        return "ProbeEndpoint(name=" + name + ")";
    }
}
