package unnamed;

/**
 * Version B's name for androidx's size modifiers (foundation-layout's {@code SizeKt}), each handed
 * on to version A's {@link q44}. Sizes are in dp; a {@code mask} marks the arguments left at their
 * defaults, one bit per size argument in order.
 */
public final class rg5 {
    /** {@code Modifier.fillMaxWidth()}. */
    public static final dj3 a = q44.c(gk2.f, 1.0F);
    /** {@code Modifier.fillMaxHeight()}. */
    public static final dj3 b = q44.b;

    private rg5() {
    }

    /** {@code heightIn(min, max)}. */
    public static dj3 e(dj3 modifier, float min, float max, int mask) {
        return q44.f(jk2.of(modifier), min, max, mask);
    }

    /** {@code widthIn(min, max)}. */
    public static dj3 n(dj3 modifier, float min, float max, int mask) {
        return q44.o(jk2.of(modifier), min, max, mask);
    }

    /** {@code size(size)}. */
    public static dj3 h(dj3 modifier, float size) {
        return q44.i(jk2.of(modifier), size);
    }

    /** {@code height(height)}. */
    public static dj3 height(dj3 modifier, float height) {
        return q44.height(jk2.of(modifier), height);
    }

    /** {@code width(width)}. */
    public static dj3 l(dj3 modifier, float width) {
        return q44.m(jk2.of(modifier), width);
    }
}
