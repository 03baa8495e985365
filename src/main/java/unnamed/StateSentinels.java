/*
 * Shared NONE and PENDING markers, plus a wrap helper that builds a ValueFlow and substitutes
 * NullToken.INSTANCE so null is never passed on.
 */
package unnamed;

public abstract class StateSentinels {
    public static final Marker noneState = new Marker("NONE", (byte) 3);

    public static final Marker pendingState = new Marker("PENDING", (byte) 3);

    public static final ValueFlow wrap(Object value) {
        Object val;
        if (value == null) {
            val = NullToken.INSTANCE;
        } else {
            val = value;
        }
        return new ValueFlow(val);
    }
}
