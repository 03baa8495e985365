package unnamed

/**
 * The resource files the app keeps in its own storage for the Mihomo engine: the core binary and
 * the geodata and rule files it reads. [id] is the file's name in the storage directory (the same
 * names the rule screen offers for each file).
 */
enum class CoreType(val id: String) {
    MihomoCore("mihomo"),
    GeoIp("GeoIP.dat"),
    GeoSite("GeoSite.dat"),
    Mmdb("geoip.metadb"),
    CountryMmdb("Country.mmdb"),
    Asn("ASN.mmdb"),
    DirectCidrIpv4("direct-cidr-v4.txt"),
    DirectCidrIpv6("direct-cidr-v6.txt"),
}
