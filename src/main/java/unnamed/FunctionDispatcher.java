/*
 * Maps a one-argument call to one of 23 fixed behaviours picked by selector, with a shared
 * instance per selector in ACTION_0 through ACTION_22. Selectors 1 to 17 all return
 * CursorUtils.describeObject of the argument. Selectors 0, 18 and 19 cast the argument and return
 * Unit, 20 and 22 cast it and return null, and 21 builds a y50 from it. Any other selector returns
 * Unit2.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class FunctionDispatcher implements StreamAction {
    /**
     * Selectors 0 to 22 each get one shared instance. The constructor is public, so an instance
     * with a selector outside that range can still be made, and it falls to the default branch.
     */
    public static final FunctionDispatcher ACTION_0 = new FunctionDispatcher(0);
    public static final FunctionDispatcher ACTION_1 = new FunctionDispatcher(1);
    public static final FunctionDispatcher ACTION_2 = new FunctionDispatcher(2);
    public static final FunctionDispatcher ACTION_3 = new FunctionDispatcher(3);
    public static final FunctionDispatcher ACTION_4 = new FunctionDispatcher(4);
    public static final FunctionDispatcher ACTION_5 = new FunctionDispatcher(5);
    public static final FunctionDispatcher ACTION_6 = new FunctionDispatcher(6);
    public static final FunctionDispatcher ACTION_7 = new FunctionDispatcher(7);
    public static final FunctionDispatcher ACTION_8 = new FunctionDispatcher(8);
    public static final FunctionDispatcher ACTION_9 = new FunctionDispatcher(9);
    public static final FunctionDispatcher ACTION_10 = new FunctionDispatcher(10);
    public static final FunctionDispatcher ACTION_11 = new FunctionDispatcher(11);
    public static final FunctionDispatcher ACTION_12 = new FunctionDispatcher(12);
    public static final FunctionDispatcher ACTION_13 = new FunctionDispatcher(13);
    public static final FunctionDispatcher ACTION_14 = new FunctionDispatcher(14);
    public static final FunctionDispatcher ACTION_15 = new FunctionDispatcher(15);
    public static final FunctionDispatcher ACTION_16 = new FunctionDispatcher(16);
    public static final FunctionDispatcher ACTION_17 = new FunctionDispatcher(17);
    public static final FunctionDispatcher ACTION_18 = new FunctionDispatcher(18);
    public static final FunctionDispatcher ACTION_19 = new FunctionDispatcher(19);
    public static final FunctionDispatcher ACTION_20 = new FunctionDispatcher(20);
    public static final FunctionDispatcher ACTION_21 = new FunctionDispatcher(21);
    public static final FunctionDispatcher ACTION_22 = new FunctionDispatcher(22);

    public final int selector;

    public FunctionDispatcher(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object writeTo(Object value) {
        int selector = this.selector;
        // Returned only for a selector outside 0 to 22; every listed case returns its own value.
        Unit2 emptyValue = Unit2.INSTANCE;
        switch (selector) {
            case 0: {
                // The cast throws ClassCastException for an argument that is not a Payload;
                // otherwise the value is ignored and Unit is returned.
                Payload payload = (Payload) value;
                return Unit.INSTANCE;
            }

            case 1:
                return CursorUtils.describeObject(value);

            case 2:
                return CursorUtils.describeObject(value);

            case 3:
                return CursorUtils.describeObject(value);

            case 4:
                return CursorUtils.describeObject(value);

            case 5:
                return CursorUtils.describeObject(value);

            case 6:
                return CursorUtils.describeObject(value);

            case 7:
                return CursorUtils.describeObject(value);

            case 8:
                return CursorUtils.describeObject(value);

            case 9:
                return CursorUtils.describeObject(value);

            case 10:
                return CursorUtils.describeObject(value);

            case 11:
                return CursorUtils.describeObject(value);

            case 12:
                return CursorUtils.describeObject(value);

            case 13:
                return CursorUtils.describeObject(value);

            case 14:
                return CursorUtils.describeObject(value);

            case 15:
                return CursorUtils.describeObject(value);

            case 16:
                return CursorUtils.describeObject(value);

            case 17:
                return CursorUtils.describeObject(value);

            case 18: {
                // Reading buffer casts the argument and dereferences it, so null or a wrong type
                // throws; the array itself is not used afterwards.
                float[] buffer = ((FloatArrayHolder) value).buffer;
                return Unit.INSTANCE;
            }

            case 19: {
                float[] buffer = ((FloatArrayHolder) value).buffer;
                return Unit.INSTANCE;
            }

            case 20:
                ((Number) value).intValue();
                return null;

            case 21: {
                y50 color;
                // Only Boolean.FALSE takes this branch; for example an argument of FALSE yields
                // new y50(y50.h), whatever that constant holds.
                if (ContextElementsKt.areEqual(value, Boolean.FALSE)) {
                    long defaultColor = y50.h;
                    color = new y50(defaultColor);
                } else {
                    // getClass() throws NullPointerException on null before the Integer cast, so
                    // null never reaches ms4.c. Any non-Integer, including Boolean.TRUE, fails the
                    // cast.
                    value.getClass();
                    long colorValue = ms4.c((Integer) value);
                    color = new y50(colorValue);
                }
                return color;
            }

            case 22: {
                // The cast only checks the type; the result is always null.
                ToggleTarget target = (ToggleTarget) value;
                return null;
            }

            default:
                return emptyValue;
        }
    }
}
