package unnamed;

import java.util.List;

/** Version A's change lambda of the auto-switch rows (AutoSwitchSettings): hands onChange the config with one value set (tag 0 enabled, 1 restore, 2 keywords). */
public final class ConfigUpdateLambda implements ya1 {
    public final ya1 onChange;
    public final AutoSwitchConfig config;
    public final byte tag;

    public ConfigUpdateLambda(ya1 onChange, AutoSwitchConfig config, byte tag) {
        this.onChange = onChange;
        this.config = config;
        this.tag = tag;
    }

    @Override
    public Object k(Object value) {
        AutoSwitchConfig c = config;
        boolean enabled = tag == 0 ? (Boolean) value : c.enabled;
        boolean restore = tag == 1 ? (Boolean) value : c.restore;
        List keywords = tag == 2 ? (List) value : c.keywords;
        onChange.k(new AutoSwitchConfig(enabled, restore, c.mode, c.selectedGroups, c.regions, keywords, c.maxFailures, c.interval, c.expectedDelay));
        return kotlin.Unit.INSTANCE;
    }
}
