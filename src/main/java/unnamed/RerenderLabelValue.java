/*
 * Keeps the label, value and change flags of one labelValueRow call, so h can draw that row again.
 */
package unnamed;


import kotlin.Unit;

/**
 * The restart block of HomeUiKt.labelValueRow (kind 3): draws the label and value again.
 */
public final class RerenderLabelValue implements cb1 {
    private final int changed;
    private final int kind;
    private final String label;
    private final String value;

    public RerenderLabelValue(int changed, int kind, String label, String value) {
        this.changed = changed;
        this.kind = kind;
        this.label = label;
        this.value = value;
    }

    @Override
    public Object h(Object composer, Object ignored) {
        // Label and value go back as stored; the flags gain bit 0, so 6 becomes 7.
        HomeUiKt.labelValueRow(label, value, (pa0) composer, j12.D(changed | 1));
        return Unit.INSTANCE;
    }
}
