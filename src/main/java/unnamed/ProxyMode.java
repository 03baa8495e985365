package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The proxy core's routing mode (the engine's tunnel mode), in the order the engine's serial names
 * pair with values(): direct, global, rule, script.
 */
public enum ProxyMode {
    Direct("direct"),
    Global("global"),
    Rule("rule"),
    Script("script");

    /** All modes in declaration order, as Kotlin's EnumEntries. */
    public static final EnumEntries<ProxyMode> entries = EnumEntriesKt.enumEntries(values());

    /** The mode's name in the configuration. */
    public final String key;

    ProxyMode(String key) {
        this.key = key;
    }
}
