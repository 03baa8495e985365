package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Version A's item lambda of the auto-switch rows (AutoSwitchSettings): a switched row adds or removes its name in the config's groups (tag 0) or regions (tag 1) and hands onChange the result. */
public final class ConfigItemToggleLambda implements ya1 {
    public final ya1 onChange;
    public final AutoSwitchConfig config;
    public final String name;
    public final byte tag;

    public ConfigItemToggleLambda(ya1 onChange, AutoSwitchConfig config, String name, byte tag) {
        this.onChange = onChange;
        this.config = config;
        this.name = name;
        this.tag = tag;
    }

    @Override
    public Object k(Object checked) {
        AutoSwitchConfig c = config;
        List items = new ArrayList<>(tag == 0 ? c.selectedGroups : c.regions);
        items.remove(name);
        if ((Boolean) checked) {
            items.add(name);
        }
        onChange.k(new AutoSwitchConfig(c.enabled, c.restore, c.mode, tag == 0 ? items : c.selectedGroups, tag == 1 ? items : c.regions, c.keywords,
                c.maxFailures, c.interval, c.expectedDelay));
        return kotlin.Unit.INSTANCE;
    }
}
