package unnamed;

/** Version B's {@code sp} extension: a size in sp as a packed TextUnit ({@link HomeMaterialCalls#spUnit}). */
public final class bm3 {
    private bm3() {
    }

    /** {@code value.sp}. */
    public static long r(int value) {
        return HomeMaterialCalls.spUnit(value);
    }

    /** {@code value.sp}. */
    public static long q(double value) {
        return HomeMaterialCalls.spUnit((float) value);
    }
}
