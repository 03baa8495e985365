package unnamed;

import java.util.List;

/** Version A's index lambdas over a list picked by case; case 6 is a lazy list's content type of index, none (null) as items(list) gives by default. */
@SuppressWarnings("rawtypes")
public final class ce0 implements ya1 {
    public final List list;
    public final int caseId;

    /** The third value is not read by case 6. */
    public ce0(List list, int caseId, boolean flag) {
        this.list = list;
        this.caseId = caseId;
    }

    @Override
    public Object k(Object index) {
        if (caseId == 6) {
            list.get((Integer) index);
            return null;
        }
        throw new IllegalArgumentException("ce0 case " + caseId);
    }
}
