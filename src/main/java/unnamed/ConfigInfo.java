package unnamed;

import java.util.List;

/** A searchable entry: its primary, secondary and tertiary names and its aliases (UiUtils.matchesQuery). */
public final class ConfigInfo {
    public final String primary;
    public final String secondary;
    public final String tertiary;
    public final List aliases;

    public ConfigInfo(String primary, String secondary, String tertiary, List aliases) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.aliases = aliases;
    }
}
