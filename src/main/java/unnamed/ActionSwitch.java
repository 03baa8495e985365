/*
 * Implements ya1's k as one function object whose behaviour is picked by the integer given to the
 * constructor. Each call casts its argument to the type its case expects and does one small step,
 * such as setting flags on an xn1 builder, building a pn and returning one field, or checking a
 * system feature. It returns that result or Unit.INSTANCE. Any throwable raised on the way, a
 * failed cast included, leaves k unwrapped through rethrow.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

import kotlin.Unit;

public final class ActionSwitch implements ya1 {
    /**
     * selects the case k runs; it is fixed at construction, so an instance always takes the same
     * branch
     */
    public final int classId;

    public ActionSwitch(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object k(Object arg) {
        try {
            switch (this.classId) {
                case 0:
                    return Unit.INSTANCE;
                case 1:
                    return Unit.INSTANCE;
                case 2:
                    // the cast to oi comes before the test, so a null arg returns true and a
                    // non-oi arg throws ClassCastException
                    return !((oi) arg instanceof uz2);
                case 3:
                    {
                        b32 value = (b32) arg;
                        return value.ordinal();
                    }
                // Cases 4 to 9 are the database queries; they run as DaoQuery 13 to 18.
                case 10:
                    {
                        xn1 builder = (xn1) arg;
                        builder.a = true;
                        builder.c = true;
                        return Unit.INSTANCE;
                    }
                case 11:
                    {
                        ey3 receiver = (ey3) arg;
                        Unit unit = Unit.INSTANCE;
                        receiver.a(by3.h, unit);
                        return unit;
                    }
                case 12:
                    {
                        // integer division truncates toward zero: arg 8 builds pn(8, -2), arg 3
                        // builds pn(3, 0) and arg -5 builds pn(-5, 1); case 12 returns field a and
                        // case 13 returns field b
                        int value = (Integer) arg;
                        return new pn(value, -value / 4).a;
                    }
                case 13:
                    {
                        int value = (Integer) arg;
                        return new pn(value, -value / 4).b;
                    }
                case 14:
                    {
                        // cases 14 to 17 pass the same two numbers in the opposite order, e.g. arg
                        // 8 builds pn(-2, 8)
                        int value = (Integer) arg;
                        return new pn(-value / 4, value).a;
                    }
                case 15:
                    {
                        int value = (Integer) arg;
                        return new pn(-value / 4, value).b;
                    }
                case 16:
                    {
                        int value = (Integer) arg;
                        return new pn(-value / 4, value).a;
                    }
                case 17:
                    {
                        int value = (Integer) arg;
                        return new pn(-value / 4, value).b;
                    }
                case 18:
                    return Unit.INSTANCE;
                case 19:
                    {
                        xn1 builder = (xn1) arg;
                        builder.a = true;
                        builder.b = true;
                        builder.d = true;
                        builder.e = "  ";
                        return Unit.INSTANCE;
                    }
                case 20:
                    return (nq) arg;
                case 21:
                    {
                        ls receiver = (ls) arg;
                        q42.x(receiver);
                        return Unit.INSTANCE;
                    }
                case 22:
                    ((ls) arg).j1();
                    return Unit.INSTANCE;
                case 23:
                    {
                        f22 receiver = (f22) arg;
                        // shifting right by 32 keeps the upper half of the long, e.g.
                        // 0x0000006400000032 gives 100
                        receiver.c(e25.b, (int) (receiver.a().I() >> 32));
                        receiver.c(e25.a, 0.0F);
                        return Unit.INSTANCE;
                    }
                case 24:
                    return Unit.INSTANCE;
                case 25:
                    return (Long) arg;
                case 26:
                    ((tr1) arg).a();
                    return Unit.INSTANCE;
                case 27:
                    return Unit.INSTANCE;
                case 28:
                    return Unit.INSTANCE;
                default:
                    {
                        // TV devices (leanback) get a different value
                        Object result;
                        // the Context comes from calling K(p7.b) on the hb0 argument, so that call
                        // has to yield a Context or the cast fails
                        if (!((Context) ((hb0) arg).K(p7.b)).getPackageManager()
                                .hasSystemFeature("android.software.leanback")) {
                            result = ay.c;
                        } else {
                            result = ey.b;
                        }
                        return result;
                    }
            }
        } catch (Throwable thrown) {
            // the same throwable object reaches the caller, not a wrapper around it
            throw rethrow(thrown);
        }
    }

    // passes checked exceptions from closing a statement through unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
