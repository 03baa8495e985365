package unnamed;

/**
 * Version B's small functions of the home cards; the id picks the body: 26 the subscription row's
 * semantics block (it only merges the row, setting nothing), 27 and 29 a traffic reading's upload
 * rate, 28 and 30 its download rate (the summary's and the trend's selectors).
 */
public final class xi0 implements dx1 {
    public final int id;

    public xi0(byte id) {
        this.id = id;
    }

    @Override
    public Object h(Object value) {
        switch (id) {
            case 26:
                return kotlin.Unit.INSTANCE;
            case 27:
            case 29:
                return ((TrafficSnapshot) value).uploadDelta;
            case 28:
            case 30:
                return ((TrafficSnapshot) value).downloadDelta;
            default:
                throw new IllegalStateException("xi0 " + id);
        }
    }
}
