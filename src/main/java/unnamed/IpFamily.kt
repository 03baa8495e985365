package unnamed

/** The IP version of an address: IPv4 or IPv6. */
enum class IpFamily {
    Ipv4,
    Ipv6,
}
