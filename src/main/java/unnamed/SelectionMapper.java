/*
 * Rebuilds a selection from the stored s55 by tag: tag 0 gets a range from an l55 layout, and
 * other tags update an owner's selection when one handle moves.
 */
package unnamed;

public final class SelectionMapper implements ComposableLambda {
    public final byte tag;
    public final s55 range;

    public SelectionMapper(s55 range, byte b) {
        this.tag = b;
        this.range = range;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        byte b = this.tag;
        s55 range = this.range;
        switch (b) {
            case 0:
                l55 layout = (l55) obj;
                boolean isStartHandle = ((Boolean) obj2).booleanValue();
                int offset = ((Integer) obj3).intValue();
                ((Boolean) obj4).getClass();
                // A start handle spans offset to 0 when range.c is set, otherwise offset to the
                // text length. An end handle spans text length to offset when range.c is set,
                // otherwise 0 to offset.
                return isStartHandle ? range.c ? layout.c(offset, 0) : layout.c(offset, layout.f.a.a.h.length()) : range.c ? layout.c(layout.f.a.a.h.length(), offset) : layout.c(0, offset);
            default:
                tn3 owner = (tn3) obj;
                boolean movingStart = ((Boolean) obj2).booleanValue();
                ((Integer) obj3).getClass();
                boolean crossed = ((Boolean) obj4).booleanValue();
                s55 current = owner.d();
                // A null selection is returned as is. Otherwise the moved end takes range.a or
                // range.b, and crossed pairs it with the opposite old endpoint and sets the flag
                // true.
                if (current != null) {
                    r55 end = current.b;
                    r55 start = current.a;
                    if (movingStart) {
                        r55 newStart = range.a;
                        current = crossed ? new s55(newStart, start, true) : new s55(newStart, end, false);
                    } else {
                        r55 newEnd = range.b;
                        current = crossed ? new s55(end, newEnd, true) : new s55(start, newEnd, false);
                    }
                }
                return current;
        }
    }
}
