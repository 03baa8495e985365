package unnamed;

/**
 * The app's continuation type: the real {@code kotlin.coroutines.Continuation<Object>} under the
 * name the decompiled code uses. Every app coroutine body (see {@link SuspendLambda}) is one, so
 * it can be handed straight to a real suspending function as its continuation.
 */
public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
