package unnamed;


import kotlin.Unit;

/**
 * The restart block of HomeUiKt.usageText (kind 1): draws the text again with the same default flags.
 */
public final class RerenderUsageText implements cb1 {
    private final int changed;
    private final int changed1;
    private final int kind;
    private final String text;
    private final boolean error;

    public RerenderUsageText(int changed, int changed1, int kind, String text, boolean error) {
        this.changed = changed;
        this.changed1 = changed1;
        this.kind = kind;
        this.text = text;
        this.error = error;
    }

    @Override
    public Object h(Object composer, Object ignored) {
        HomeUiKt.usageText(text, error, (pa0) composer, j12.D(changed | 1), changed1);
        return Unit.INSTANCE;
    }
}
