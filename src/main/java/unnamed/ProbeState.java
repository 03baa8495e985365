package unnamed;

/**
 * What the engine reports about one proxy ({@code endpoint}): its type as the engine shows it
 * ({@code value}, e.g. Shadowsocks or Selector) and its last delay test ({@code order}): the
 * milliseconds of a passed test, -1 when the last test failed (-2 when it timed out), null when it was never tested.
 * {@link ProfileComparator} sorts the page's rows by it. {@code provider} names the proxy
 * provider that supplies the proxy (null when the configuration declares it).
 */
public final class ProbeState {
    public final ProbeEndpoint endpoint;
    public final String value;
    public final Integer order;
    public final String provider;

    public ProbeState(ProbeEndpoint endpoint, String value, Integer order, String provider) {
        this.provider = provider;
        this.endpoint = endpoint;
        this.value = value;
        this.order = order;
    }
}
