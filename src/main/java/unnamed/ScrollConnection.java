/*
 * Feeds scroll into a shared offset. While owner.b.a() is true, e0 adds the low 32 bits of delta,
 * read as a float, to owner.a.b and consumes nothing. z0 resets that offset to zero when
 * eb6.c(available) is positive.
 */
package unnamed;

public final class ScrollConnection implements hr3 {
    public final q54 owner;

    public ScrollConnection(q54 owner) {
        this.owner = owner;
    }

    @Override
    public final long e0(int source, long delta, long remaining) {
        if (!(Boolean) this.owner.b.a()) {
            return 0L;
        }
        d36 offsetState = this.owner.a;
        offsetState.b.h(offsetState.b.g() + Float.intBitsToFloat((int) (delta & 0xFFFFFFFFL)));
        return 0L;
    }

    @Override
    public final Object z0(long consumed, long available, vw0 continuation) {
        if (eb6.c(available) > 0.0f) {
            this.owner.a.b.h(0.0f);
        }
        return hr3.super.z0(consumed, available, continuation);
    }
}
