package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Version B's exhaustive-when failure: {@link #C} throws. */
public final class ln3 {
    private ln3() {
    }

    /** Throws kotlin's {@code NoWhenBranchMatchedException} for value. */
    public static void C(Object value) {
        throw new NoWhenBranchMatchedException(String.valueOf(value));
    }
}
