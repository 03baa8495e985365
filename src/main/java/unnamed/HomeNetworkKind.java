package unnamed;

/** Which public address a home network row shows (the titles PublicIpNotifier publishes under). */
public enum HomeNetworkKind {
    PublicIpv4,
    PublicIpv6
}
