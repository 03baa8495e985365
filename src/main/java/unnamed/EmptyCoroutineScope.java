package unnamed;

/**
 * Shared scope whose context is always nz0.f; use instance.
 */
public final class EmptyCoroutineScope implements ri0 {
    public static final EmptyCoroutineScope instance = new EmptyCoroutineScope();

    @Override
    public final gi0 c() {
        return nz0.f;
    }
}
