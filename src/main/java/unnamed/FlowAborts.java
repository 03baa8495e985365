package unnamed;

import kotlinx.coroutines.flow.internal.AbortFlowException;

/**
 * kotlinx.coroutines' flow abort (the exception {@code first} and {@code take} throw to stop
 * collecting early, tagged with the collector that threw it). It is internal to kotlinx in Kotlin
 * but public in bytecode, so it is made here, in Java.
 */
public final class FlowAborts {
    private FlowAborts() {
    }

    /** A new {@code AbortFlowException} owned by {@code owner}. */
    public static Throwable abort(Object owner) {
        return new AbortFlowException(owner);
    }
}
