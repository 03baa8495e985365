/*
 * A one-argument AppState-to-AppState update picked by kind. Kind 0 replaces a list field with
 * items, but only when zb2.J(appState.r1, keys) holds. Any other kind filters r1 by keys, turns
 * items into "count:name" strings and passes SettingsUtils.excludeKeys of the two into the copy.
 * Both branches build a new AppState through copy$default rather than changing the input.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ConfigMutator implements dx1
{
    public final byte kind;
    public final List keys;
    public final List items;

    public ConfigMutator(final List keys, final List items, final byte kind) {
        // Any byte other than 0 takes the default branch in h.
        this.kind = kind;
        this.keys = keys;
        this.items = items;
    }

    @Override
    public final Object h(final Object p) {
        final int kind = this.kind;
        final List keys = this.keys;
        switch (kind) {
            default: {
                final AppState appState = (AppState)p;
                // getClass throws a NullPointerException on a null state before any field is read.
                appState.getClass();
                final List list = SettingsUtils.filterByKeys(appState.r1, keys);
                final Iterable items = this.items;
                // The list is sized up front from lh0.x0(items, 10); every element of items must
                // be a jo.
                final ArrayList collection = new ArrayList(lh0.x0(items, 10));
                final Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    final jo jo = (jo)iterator.next();
                    final String s = jo.a;
                    final Integer integer = (Integer)jo.c;
                    // A null count becomes 0, so jo("wifi", null) gives "0:wifi" and jo("wifi", 3)
                    // gives "3:wifi".
                    int intValue = 0;
                    if (integer != null) {
                        intValue = integer;
                    }
                    collection.add(intValue + ":" + s);
                }
                // Only the argument before the trailing int words differs from kind 0's copy; the
                // other arguments are positional placeholders that copy$default resolves against
                // appState.
                return AppState.copy$default(appState, 0, 0, 0, 0, false, false, false, false, 0, 0, null, 0, 0, null, 0, 0, 0, false,
                        false, 0, 0, 0, null, 0, null, null, null, false, false, null, false, false, null, null,
                        null, false, null, false, false, null, null, false, false, false, false, null, null, null,
                        null, false, null, 0, 0, false, 0, false, false, false, 0, 0, false, null, 0, null, null,
                        null, null, null, null, null, false, false, false, false, false, null, null, null, 0, 0, 0,
                        null, null, null, null, false, false, false, false, false, false, false, 0, null, null,
                        null, null, null, null, null, false, null, null, null, null, null, null, false, false,
                        false, false, false, null, null, null, null, null, null, null, null, 0, SettingsUtils.excludeKeys(list, collection),
                        -1, -1, -1, 33554431);
            }
            case 0: {
                final AppState appState2 = (AppState)p;
                appState2.getClass();
                // If the check fails, the same instance is returned, so callers can detect "no
                // change" by identity.
                if (!zb2.J(appState2.r1, keys)) {
                    return appState2;
                }
                return AppState.copy$default(appState2, 0, 0, 0, 0, false, false, false, false, 0, 0, null, 0, 0, null, 0, 0, 0, false,
                        false, 0, 0, 0, null, 0, null, null, null, false, false, null, false, false, null, null,
                        null, false, null, false, false, null, null, false, false, false, false, null, null, null,
                        null, false, null, 0, 0, false, 0, false, false, false, 0, 0, false, null, 0, null, null,
                        null, null, null, null, null, false, false, false, false, false, null, null, null, 0, 0, 0,
                        null, null, null, null, false, false, false, false, false, false, false, 0, null, null,
                        null, null, null, null, null, false, null, null, null, null, null, null, false, false,
                        false, false, false, null, null, null, null, null, null, null, null, 0, this.items, -1, -1, -1,
                        33554431);
            }
        }
    }
}
