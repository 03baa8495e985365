/*
 * Keeps every argument of one groupCard call, including both flag words, so h can repeat the call
 * with only the composer supplied afresh.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * The restart block of HomeUiKt.groupCard: draws the card again with the same arguments and default flags.
 */
public final class RerenderGroupCard implements cb1 {
    private final String title;
    private final String description;
    private final gh1 trailing;
    private final Function0 clickAction;
    private final jk2 modifier;
    private final boolean large;
    private final int changed;
    /**
     * The second flag word; h passes it unchanged, unlike changed, which gains bit 0.
     */
    private final int changed1;

    public RerenderGroupCard(String title, String description, gh1 trailing, Function0 clickAction, jk2 modifier, boolean large, int changed, int changed1) {
        this.title = title;
        this.description = description;
        this.trailing = trailing;
        this.clickAction = clickAction;
        this.modifier = modifier;
        this.large = large;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object h(Object composer, Object ignored) {
        // Only changed is ORed with 1 (say 8 becomes 9) and passed through j12.D; a composer that
        // is not a pa0 fails the cast with ClassCastException.
        HomeUiKt.groupCard(title, description, trailing, clickAction, modifier, large, (pa0) composer, j12.D(changed | 1), changed1);
        return Unit.INSTANCE;
    }
}
