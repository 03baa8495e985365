/*
 * Easing wrapper that shifts its input and end point by an offset read from a thunk on every call,
 * then delegates. The layout direction argument is accepted but not kept.
 */
package unnamed;

public final class OffsetEasing implements EasingSpec {
    public final ThunkAction offset;
    public final EasingSpec delegate;

    public OffsetEasing(ThunkAction offset, LayoutDirection layoutDirection, EasingSpec easing) {
        this.offset = offset;
        this.delegate = easing;
    }

    @Override
    public final float transform(float input, float start, float end) {
        // The thunk's number is truncated with intValue. For example, an offset of 3.7 with input
        // 10, start 0 and end 20 calls the delegate with 7, 0 and 17; start is never shifted.
        float offsetValue = ((Number) offset.run2()).intValue();
        return delegate.transform(input - offsetValue, start, end - offsetValue);
    }
}
