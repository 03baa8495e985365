/*
 * Keeps the summary, modifier and change flags of one configurationSection call so h can repeat it
 * with a new composer.
 */
package unnamed;


import kotlin.Unit;

/**
 * The restart block of HomeUiKt.configurationSection (kind 16): draws the traffic chart again.
 */
public final class RerenderConfigurationSection implements cb1 {
    private final int changed;
    private final int kind;
    private final ConfigSummary summary;
    private final jk2 modifier;

    public RerenderConfigurationSection(int changed, int kind, ConfigSummary summary, jk2 modifier) {
        this.changed = changed;
        this.kind = kind;
        this.summary = summary;
        this.modifier = modifier;
    }

    @Override
    public Object h(Object composer, Object ignored) {
        // Only summary and modifier reach the section again; the flags go in with bit 0 set, so 2
        // becomes 3.
        HomeUiKt.configurationSection(summary, modifier, (pa0) composer, j12.D(changed | 1));
        return Unit.INSTANCE;
    }
}
