package unnamed;

import java.util.List;

/** Version A's index lambdas over a list picked by case; case 8 is a lazy list's key of index: the selector's key of that entry. */
@SuppressWarnings("rawtypes")
public final class mb implements ya1 {
    public final int caseId;
    public final ya1 selector;
    public final List list;

    public mb(int caseId, ya1 selector, List list) {
        this.caseId = caseId;
        this.selector = selector;
        this.list = list;
    }

    @Override
    public Object k(Object index) {
        if (caseId == 8) {
            return selector.k(list.get((Integer) index));
        }
        throw new IllegalArgumentException("mb case " + caseId);
    }
}
