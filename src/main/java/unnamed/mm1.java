package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * kotlin's null-safe equality (Intrinsics) and kotlinx.coroutines' shared-flow marker under the
 * short name version A's code uses.
 */
public final class mm1 {
    /**
     * kotlinx's {@code NO_VALUE}: the initial value a sharing coroutine gets when its shared flow
     * is a plain SharedFlow with no initial value (the real marker object, compared by identity).
     */
    public static final Object y = SharedFlowKt.NO_VALUE;

    /** The home dashboard's progress banner content ({@link DashboardRows#progressBar}). */
    @SuppressWarnings("rawtypes")
    public static final kotlin.jvm.functions.Function2 f = DashboardRows.progressBar;

    private mm1() {
    }

    /** {@code a == b}: true when both are null or {@code a.equals(b)}. */
    public static boolean d(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
