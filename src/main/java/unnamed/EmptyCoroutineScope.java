package unnamed;

/**
 * Shared scope whose context is always the empty one (as kotlinx's GlobalScope); use instance.
 */
public final class EmptyCoroutineScope implements kotlinx.coroutines.CoroutineScope {
    public static final EmptyCoroutineScope instance = new EmptyCoroutineScope();

    @Override
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }
}
