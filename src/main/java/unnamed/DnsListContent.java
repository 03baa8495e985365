package unnamed;

import java.util.ArrayList;

import androidx.compose.runtime.Composer;

/** Version A's option list in a box (ComposeContentLambda2 kind 0): items with selected's on, a tap handing its index to onSelect (DnsSections' DnsChoiceList). */
public final class DnsListContent implements TriFunction {
    private final ArrayList items;
    private final boolean enabled;
    private final Integer selected;
    private final ActionCallback onSelect;

    public DnsListContent(ArrayList items, boolean enabled, Integer selected, ActionCallback onSelect) {
        this.items = items;
        this.enabled = enabled;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object boxScope, Object composer, Object changed) {
        DnsSectionsKt.DnsChoiceList(items, enabled, selected, onSelect, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
