/*
 * Abstract base exception whose fillInStackTrace returns null without calling the superclass, so
 * no stack trace is recorded.
 */
package unnamed;

public abstract class StacklessException extends Exception {
    /**
     * Read once at class load; true whenever the surefire.test.class.path system property is set.
     */
    public static final boolean IN_SUREFIRE_TEST = System.getProperty("surefire.test.class.path") != null;
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    public StacklessException() {
    }

    public StacklessException(Throwable th) {
        super(th);
    }

    @Override
    public final Throwable fillInStackTrace() {
        synchronized (this) {
        }
        return null;
    }
}
