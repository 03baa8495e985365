package unnamed;

import androidx.compose.runtime.Composer;

/** Version B's names for foundation's symmetric {@code padding} ({@link #I}) and its delay colour ({@link #F}). */
public final class e80 {
    private e80() {
    }

    /** {@code modifier.padding(horizontal.dp, vertical.dp)}. */
    public static dj3 I(dj3 modifier, float horizontal, float vertical) {
        return jk2.of(HomeLayoutCalls.padding(modifier, horizontal, vertical));
    }

    /**
     * The colour a delay test result shows in: the error colour for a timeout or failure (or no
     * delay), the primary colour up to 300 ms, the tertiary colour above.
     */
    public static long F(Integer delay, DelayResult result, Composer composer) {
        ThemeValues theme = (ThemeValues) pv2.b.current(by1.of(composer));
        if (result == DelayResult.Timeout || result == DelayResult.Failed || delay == null) {
            return theme.colors.error;
        }
        return delay <= 300 ? theme.colors.primary : theme.colors.tertiary;
    }
}
