package unnamed;

import java.lang.reflect.Field;

/**
 * @brief Handler node that passes the first throwable
 *        it receives to the wrapped {@link StreamAction}.
 * @details Single-shot: only the first
 *          invocation reaches the
 *          callback; subsequent calls are
 *          silently ignored.
 */
public final class SingleInvokeHandler extends HandlerNode {
    public static final long INVOKED_OFFSET;

    static {
        try {
            // The name must match the field declared below exactly, or class initialization fails.
            final Field field = SingleInvokeHandler.class.getDeclaredField("_invoked$volatile");
            INVOKED_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(field);
        } catch (Throwable error) {
            // A reflection failure is rethrown unchanged, which makes loading this class fail.
            throw rethrow(error);
        }
    }

    private volatile int _invoked$volatile;
    public final StreamAction continuation;

    /**
     * @brief Creates a handler wrapping
     *        the given callback.
     * @param continuation Target
     *        for the first invocation.
     */
    public SingleInvokeHandler(StreamAction continuation) {
        super();
        this.continuation = continuation;
    }

    /**
     * @return Always true.
     */
    @Override
    public final boolean isOneShot() {
        return true;
    }

    /**
     * @brief Passes the throwable
     *        to the wrapped callback on
     *        first invocation only.
     * @param exception Throwable to pass on.
     */
    @Override
    public final void invoke(Throwable exception) {
        final int sentinel = 0;
        final int newValue = 1;
        final long offset = INVOKED_OFFSET;
        // The compare-and-swap from 0 to 1 lets exactly one caller through, even across threads.
        // The flag is never reset, so later calls do nothing.
        if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, offset, sentinel, newValue)) {
            this.continuation.writeTo(exception);
        }
    }

    /**
     * The unchecked cast lets any Throwable, including checked ones, escape undeclared. The method
     * never returns, and its return type only allows writing throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
