/*
 * A single-method contract that takes a handler, two floats, an action and a continuation.
 */
package unnamed;

public interface Evaluator {
    Object evaluate(CoroutineHolder handler, Float value, Float extra2, StreamAction action, e54 continuation);
}
