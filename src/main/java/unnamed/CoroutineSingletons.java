/*
 * Declares three coroutine markers in ordinal order: COROUTINE_SUSPENDED, UNDECIDED and RESUMED.
 */
package unnamed;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
