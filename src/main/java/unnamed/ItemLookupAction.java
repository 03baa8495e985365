package unnamed;

import kotlin.Unit;
import kotlin.Pair;

/**
 * An override-script row's update tap (ContentRowFunction): hands the script, with key (the
 * message the page shows when the script is updated), to lookup, the page's update-from-URL
 * action.
 */
public final class ItemLookupAction implements ThunkAction {
    public final OverrideScript script;
    public final StreamAction lookup;
    public final String key;

    public ItemLookupAction(OverrideScript script, StreamAction lookup, String key) {
        this.script = script;
        this.lookup = lookup;
        this.key = key;
    }

    @Override
    public Object run2() {
        lookup.writeTo(new Pair<>(script, key));
        return Unit.INSTANCE;
    }
}
