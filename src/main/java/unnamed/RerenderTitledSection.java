/*
 * Keeps every argument of one titledSection call, both spacings and both flag words included, so h
 * can repeat it with a fresh composer.
 */
package unnamed;


import kotlin.Unit;

/**
 * The restart block of HomeUiKt.titledSection: runs it again with the same arguments and default flags.
 */
public final class RerenderTitledSection implements cb1 {
    private final gh1 title;
    private final String description;
    private final String badge;
    private final jk2 modifier;
    private final float childSpacing;
    private final float verticalSpacing;
    private final gh1 trailing;
    private final int changed;
    /**
     * The second flag word, handed back to titledSection untouched.
     */
    private final int changed1;

    public RerenderTitledSection(gh1 title, String description, String badge, jk2 modifier, float childSpacing, float verticalSpacing, gh1 trailing, int changed, int changed1) {
        this.title = title;
        this.description = description;
        this.badge = badge;
        this.modifier = modifier;
        this.childSpacing = childSpacing;
        this.verticalSpacing = verticalSpacing;
        this.trailing = trailing;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object h(Object composer, Object ignored) {
        // The floats, badge and trailing content return exactly as captured; only changed gains
        // bit 0, so 12 becomes 13, and changed1 is passed as is.
        HomeUiKt.titledSection(title, description, badge, modifier, childSpacing, verticalSpacing, trailing, (pa0) composer, j12.D(changed | 1), changed1);
        return Unit.INSTANCE;
    }
}
