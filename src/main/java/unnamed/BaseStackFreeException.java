/*
 * A base for checked exceptions whose fillInStackTrace does no stack walk.
 */
package unnamed;

public abstract class BaseStackFreeException extends Exception {
    /**
     * True only when the surefire.test.class.path system property is set, read once when the class
     * loads.
     */
    public static final boolean IS_TEST_RUN = System.getProperty("surefire.test.class.path") != null;
    /**
     * A shared zero-length array.
     */
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    public BaseStackFreeException() {
    }

    public BaseStackFreeException(Throwable cause) {
        super(cause);
    }

    // No stack trace is ever captured.
    @Override
    public final synchronized Throwable fillInStackTrace() {
        return this;
    }

}
