/*
 * Packs several small callbacks into one Function1 whose behaviour is chosen by the kind byte,
 * with payload and flag as the captured data. Kinds 0 and 2 enable or disable a back callback and
 * return a CallbackDisposer for the given EffectScope, and kind 1 forwards a Boolean to a
 * listener. Kinds 3 and 4 and the default each turn an AppState into an updated copy through
 * AppState.copy. The two constructors set the same three fields and differ only in parameter
 * order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class StateTransformer implements Function1 {
    /**
     * Its meaning depends on kind: the enabled state for callbacks, whether to forward for kind 1,
     * add or remove for kind 3, and a stored state flag otherwise.
     */
    public final boolean flag;
    public final Object payload;
    public final byte kind;

    public StateTransformer(Object obj, boolean z, byte b) {
        this.kind = b;
        this.payload = obj;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object input) {
        byte kind = this.kind;
        boolean flag = this.flag;
        Object payload = this.payload;
        // Any kind outside 0 to 4 takes the default branch, which expects payload to be an
        // AppState.
        switch (kind) {
            case 0:
                {
                    BackCallback callback = (BackPressCallback) payload;
                    EffectScope scope = (EffectScope) input;
                    // The callback's enabled state is set on every run, before the disposer is
                    // created; the disposer gets tag 0 here and tag 1 in kind 2.
                    callback.setEnabled(flag);
                    return new CallbackDisposer(scope, callback, (byte) 0);
                }
            case 1:
                {
                    Function1 listener = (Function1) payload;
                    Boolean value = (Boolean) input;
                    // When flag is false the value is dropped, but Unit is still returned.
                    if (flag) {
                        listener.invoke(value);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    BackEventCallback callback = (BackEventCallback) payload;
                    EffectScope scope = (EffectScope) input;
                    callback.setEnabled(flag);
                    return new CallbackDisposer(scope, callback, (byte) 1);
                }
            case 3:
                {
                    // Adds the group's items to the selection, or removes them from it.
                    ItemGroup group = (ItemGroup) payload;
                    AppState state = (AppState) input;
                    List selected = state.selectedItems;
                    List items = group.items;
                    List list;
                    if (flag) {
                        // Adding appends the group's items and then removes duplicates, so
                        // selected [a, b] with items [b, c] gives a, b and c.
                        list = CollectionUtils.distinct(CollectionUtils.plus(selected, items));
                    } else {
                        Iterable iterable = (Iterable) CollectionUtils.toIterable(items);
                        Collection collection;
                        if (iterable instanceof Collection) {
                            collection = (Collection) iterable;
                        } else {
                            collection = CollectionUtils.toList(iterable);
                        }
                        // With no items to remove, the result is the selection as a list.
                        // Otherwise each selected item stays only if the group lacks it, so [a, b]
                        // minus [b, c] leaves [a].
                        if (collection.isEmpty()) {
                            list = CollectionUtils.toList(selected);
                        } else {
                            ArrayList remaining = new ArrayList<>();
                            for (Object item : selected) {
                                if (!collection.contains(item)) {
                                    remaining.add(item);
                                }
                            }
                            list = remaining;
                        }
                    }
                    // Returns a new AppState from copy with list in the selection position; this
                    // branch does not write to state itself.
                    return AppState.copy(state, 0, 0, 0, 0, false, false, false, false, 0, 0, null, 0, 0, null, 0, 0, 0, false,
                            false, 0, 0, 0, null, 0, null, null, null, false, false, null, false, false, null, null,
                            null, false, null, false, false, null, null, false, false, false, false, null, null, null,
                            null, false, null, 0, 0, false, 0, false, false, false, 0, 0, false, null, 0, null, null,
                            null, null, null, null, null, false, false, false, false, false, null, null, null, 0, 0, 0,
                            null, null, null, null, false, false, false, false, false, false, false, 0, null, null,
                            null, null, null, null, null, false, null, null, null, null, null, null, false, false,
                            false, false, false, null, null, null, null, null, null, null, null, 0, list, -1, -1, -1,
                            33554431);
                }
            case 4:
                {
                    String s = (String) payload;
                    AppState state = (AppState) input;
                    // Stores flag and the payload string into the copied state, in adjacent
                    // positions of the copy call.
                    return AppState.copy(state, 0, 0, 0, 0, false, false, false, false, 0, 0, null, 0, 0, null, 0, 0, 0, false,
                            false, 0, 0, 0, null, 0, null, null, null, false, false, null, false, false, null, null,
                            null, false, null, false, false, null, null, false, false, false, false, null, null, null,
                            null, false, null, 0, 0, false, 0, false, false, false, 0, 0, this.flag, s, 0, null, null,
                            null, null, null, null, null, false, false, false, false, false, null, null, null, 0, 0, 0,
                            null, null, null, null, false, false, false, false, false, false, false, 0, null, null,
                            null, null, null, null, null, false, null, null, null, null, null, null, false, false,
                            false, false, false, null, null, null, null, null, null, null, null, 0, null, -1,
                            -805306369, -1, 67108863);
                }
            default:
                {
                    // Copies currentValue from the payload state, and flag, into a copy of the
                    // input state, so the payload is the source and the input is the target.
                    AppState source = (AppState) payload;
                    return AppState.copy((AppState) input, 0, 0, 0, 0, false, false, false, false, 0, 0, null, 0, 0, null, 0, 0, 0, false,
                            false, 0, 0, 0, null, 0, null, null, null, false, false, null, false, false, null, null,
                            null, false, source.currentValue, false, false, null, null, false, false, false, false, null, null, null,
                            null, false, null, 0, 0, false, 0, false, false, false, 0, 0, false, null, 0, null, null,
                            null, null, null, null, null, false, false, false, false, false, null, null, null, 0, 0, 0,
                            null, null, null, null, false, false, false, false, false, false, false, 0, null, null,
                            null, null, null, null, null, false, null, null, null, null, null, null, this.flag, false,
                            false, false, false, null, null, null, null, null, null, null, null, 0, null, -1, -17, -1,
                            67106815);
                }
        }
    }

    /**
     * Sets the same fields as the first constructor, taking the flag before the payload.
     */
    public StateTransformer(boolean z, Object obj, byte b) {
        this.kind = b;
        this.flag = z;
        this.payload = obj;
    }
}
