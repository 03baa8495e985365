package unnamed;

/**
 * A section of version A's DNS settings that DnsSettingsContent kind 2 lists (SnifferListContent):
 * no file holds its fields and nothing constructs that kind.
 */
public interface SectionModel {
}
