/* Version B's settings as a profile's own configuration sets them (the network settings' read-only rows in hijack mode): each setting's value and where it comes from. */
package unnamed;

public final class ManagedSettings {
    /** One setting: its value (null when the configuration does not set it) and where in the configuration it comes from. */
    public static final class Entry {
        public final Object value;
        public final String detail;

        public Entry(Object value, String detail) {
            this.value = value;
            this.detail = detail;
        }
    }

    public final Entry dns;
    public final Entry sniffer;
    public final Entry geodataMode;
    public final Entry geodataLoader;
    public final Entry logLevel;

    public ManagedSettings(Entry dns, Entry sniffer, Entry geodataMode, Entry geodataLoader, Entry logLevel) {
        this.dns = dns;
        this.sniffer = sniffer;
        this.geodataMode = geodataMode;
        this.geodataLoader = geodataLoader;
        this.logLevel = logLevel;
    }
}
