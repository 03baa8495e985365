/*
 * One class serves two composables: kind picks which one h calls, and extra holds the single
 * argument where they differ.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * The restart block of a titled home panel: kind 6 runs HomeUiKt.titledSectionDefault again (extra is the modifier), kind 5 HomeUiKt.labelledPanel (extra is the click action).
 */
public final class RerenderTitled implements cb1 {
    private final gh1 title;
    private final String description;
    private final String text;
    /**
     * Its type must fit kind: a jk2 modifier for 6, a Function0 for 5; a mismatch throws
     * ClassCastException at the cast.
     */
    private final Object extra;
    private final int changed;
    private final int kind;

    public RerenderTitled(gh1 title, String description, String text, Object extra, int changed, int kind) {
        this.title = title;
        this.description = description;
        this.text = text;
        this.extra = extra;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object ignored) {
        if (kind == 6) {
            HomeUiKt.titledSectionDefault(title, description, text, (jk2) extra, (pa0) composer, j12.D(changed | 1));
        } else if (kind == 5) {
            HomeUiKt.labelledPanel(title, description, text, (Function0) extra, (pa0) composer, j12.D(changed | 1));
        } else {
            // Any kind other than 5 or 6 ends here, so a wrongly built block fails on its first
            // replay.
            throw new IllegalStateException("No titled panel of kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
