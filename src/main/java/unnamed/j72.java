package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Version A's name for Kotlin's array range checks. Also kotlinx's flow operator {@code first}
 * ({@link #q}).
 */
public final class j72 {
    private j72() {
    }

    /** Checks that a copy up to index {@code toIndex} fits in an array of {@code size}. */
    public static void h(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    /**
     * kotlinx's {@code first(predicate)}: suspends until {@code flow} emits a value the suspending
     * {@code predicate} accepts, and returns that value.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object q(Flow flow, Function2 predicate, Continuation continuation) {
        return FlowKt.first(flow, predicate, continuation);
    }
}
