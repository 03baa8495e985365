/*
 * Cancellation for a scope that left composition: i == 1 picks the general message, any other
 * value the rememberCoroutineScope one.
 */
package unnamed;

public final class ScopeLeftCompositionException extends java.util.concurrent.CancellationException {
    public ScopeLeftCompositionException(int i) {
        super(i == 1 ? "The coroutine scope left the composition" : "rememberCoroutineScope left the composition");
    }
}
