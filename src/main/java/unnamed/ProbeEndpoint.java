package unnamed;

import java.util.Objects;

/**
 * A proxy as a group of the proxies page lists it: the key its rows and selections use, by the
 * proxy's name ({@link SubscriptionState#resolve} gives what the engine reports about it), and the
 * group it is listed under where the lister gives one (version A's SelectorFunction kinds 19 and 20
 * pair each name with theirs; the proxies page gives none).
 */
public final class ProbeEndpoint {
    public final String name;
    public final String group;

    public ProbeEndpoint(String name) {
        this(name, null);
    }

    public ProbeEndpoint(String name, String group) {
        this.name = name;
        this.group = group;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ProbeEndpoint && Objects.equals(name, ((ProbeEndpoint) other).name)
                && Objects.equals(group, ((ProbeEndpoint) other).group);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, group);
    }

    @Override
    public String toString() {
        return group == null ? "ProbeEndpoint(name=" + name + ")" : "ProbeEndpoint(name=" + name + ", group=" + group + ")";
    }
}
