/*
 * Two-value choice between the IPv4 and IPv6 address families.
 */
package unnamed;

public enum IpVersion {
    Ipv4,
    Ipv6

}
