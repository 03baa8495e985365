package unnamed;

/**
 * One usable address of a network interface, as offered when the app looks for the device's own
 * address: the address text (IPv6 without its scope suffix), the interface name in lower case, a
 * score where higher is preferred (private addresses, then Wi-Fi, Ethernet, mobile data and USB
 * interfaces rank higher) and the address family.
 */
public final class InterfaceCandidate {
    public final String address;
    public final String interfaceName;
    public final int score;
    public final IpVersion ipVersion;

    public InterfaceCandidate(String address, String interfaceName, int score, IpVersion ipVersion) {
        this.address = address;
        this.interfaceName = interfaceName;
        this.score = score;
        this.ipVersion = ipVersion;
    }
}
