package unnamed;

/** A default tunnel address with its prefix length (see {@link TunDefaults}). */
public final class DefaultAddress {
    public final String address;
    public final int prefixLength;

    public DefaultAddress(String address, int prefixLength) {
        this.address = address;
        this.prefixLength = prefixLength;
    }
}
