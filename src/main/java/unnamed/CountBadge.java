package unnamed;

import androidx.compose.runtime.Composer;

/** Version A's list screen's sheet badge: how many items the selected owner has (DnsSections' OwnerCount). */
public final class CountBadge implements TwoArgAction {
    private final int count;
    private final SelectedItem selected;

    public CountBadge(int count, SelectedItem selected) {
        this.count = count;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        DnsSectionsKt.OwnerCount(count, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
