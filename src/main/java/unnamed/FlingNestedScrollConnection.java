/*
 * Adjusts a scroll state's horizontal position while nested scrolling passes through it. Before a
 * child scrolls, F0 acts only for source 1 and only while the state's offset fraction is nonzero:
 * it passes the x delta and a range built from that fraction, the item span and the item size plus
 * spacing to d02.q, then dispatches the result through the scroll controller. After a scroll, Y
 * cancels when source 2 leaves x delta unconsumed, and u0 hands the available velocity back
 * through FlingVelocity.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class FlingNestedScrollConnection implements er2 {

    /**
     * Read again on every F0 call for the offset fraction, item span, bounds and controller, so
     * each call sees the state as it is at that moment.
     */
    public final SubscriptionContext scrollState;
    /**
     * Only compared against Rtl, which picks the sign used when dispatching the delta.
     */
    public final DensityScope2 layoutDirection;

    public FlingNestedScrollConnection(SubscriptionContext scrollState, DensityScope2 layoutDirection) {
        this.scrollState = scrollState;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final long F0(int source, long available) {
        ScrollBounds bounds;
        float dispatchRawDelta;
        long result = 0;
        // Any other source skips the block and returns 0, which packs 0.0f into both axes, so
        // nothing is consumed.
        if (source == 1) {
            SubscriptionContext scrollState = this.scrollState;
            if (Math.abs(scrollState.offsetFraction()) > 1e-06 && Math.abs(Float.intBitsToFloat((int) (available >> 32))) > 0.0f) {
                bounds = scrollState.bounds();
                float lower = scrollState.offsetFraction() * scrollState.itemSpan();
                // With offsetFraction 0.25, itemSpan 400 and itemSize plus spacing 400, lower is
                // 100 and upper is -300; the swap below turns this into -300 to 100. With -0.25,
                // lower is -100 and upper is 300, and no swap happens.
                float upper = (-Math.signum(scrollState.offsetFraction())) * (bounds.itemSize + bounds.spacing) + lower;
                if (scrollState.offsetFraction() > 0.0f) {
                    float swap = lower;
                    lower = upper;
                    upper = swap;
                }
                float clamped = d02.q(Float.intBitsToFloat((int) (available >> 32)), lower, upper);
                ScrollController scrollController = scrollState.scrollController;
                // In right-to-left the delta is dispatched as is; otherwise it is negated on the
                // way in and the consumed amount negated back, so the reported x keeps the sign of
                // the available delta.
                if (this.layoutDirection == DensityScope2.Rtl) {
                    dispatchRawDelta = scrollController.dispatchRawDelta(clamped);
                } else {
                    dispatchRawDelta = -scrollController.dispatchRawDelta(-clamped);
                }
                // x holds the consumed delta, y is passed through unchanged
                result = (Float.floatToRawIntBits(Float.intBitsToFloat((int) (available & 4294967295L))) & 4294967295L) | ((long) Float.floatToRawIntBits(dispatchRawDelta) << 32);
            }
        }
        return result;
    }

    @Override
    public final long Y(int source, long consumed, long available) {
        // leftover x delta from source 2 aborts the scroll
        if (source == 2) {
            if (Float.intBitsToFloat((int) (available >> 32)) != 0.0f) {
                throw new CancellationException("Scroll cancelled");
            }
        }
        // Any other case reports nothing consumed on either axis.
        return 0L;
    }

    @Override
    public final Object u0(long consumed, long available, tg0 continuation) {
        return new FlingVelocity(FlingVelocity.copy(available, 0.0f, 0.0f, 1));
    }
}
