/*
 * Thunk that drains one of the registry's two child lists, chosen by variant: 0 takes
 * primaryChildren and any other value takes secondaryChildren. Each entry is itself a thunk; its
 * run2 result is cast to a List and appended in order to a new ArrayList. The registry field is
 * then replaced by EmptyList.INSTANCE, so the registry no longer holds the children it handed out.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CollectChildren implements ThunkAction {
    /**
     * Selects the list: 0 for primaryChildren, every other value for secondaryChildren.
     */
    public final int variant;
    public final ComponentRegistry registry;

    public CollectChildren(ComponentRegistry componentRegistry, int i) {
        this.variant = i;
        this.registry = componentRegistry;
    }

    @Override // unnamed.ThunkAction
    public final Object run2() {
        int i = this.variant;
        EmptyList emptyList = EmptyList.INSTANCE;
        int i2 = 0;
        ComponentRegistry componentRegistry = this.registry;
        switch (i) {
            case 0:
                List list = componentRegistry.primaryChildren;
                ArrayList arrayList = new ArrayList();
                int size = list.size();
                // Each child's run2 result must be a List; any other result fails with
                // ClassCastException at the cast.
                while (i2 < size) {
                    MutableCollectionHelpers.addAll(arrayList, (List) ((ThunkAction) list.get(i2)).run2());
                    i2++;
                }
                // The field is reset only after every child has run, so if a child throws, the
                // registry keeps its old list.
                componentRegistry.primaryChildren = emptyList;
                return arrayList;
            default:
                List list2 = componentRegistry.secondaryChildren;
                ArrayList arrayList2 = new ArrayList();
                int size2 = list2.size();
                while (i2 < size2) {
                    MutableCollectionHelpers.addAll(arrayList2, (List) ((ThunkAction) list2.get(i2)).run2());
                    i2++;
                }
                componentRegistry.secondaryChildren = emptyList;
                return arrayList2;
        }
    }
}
