package unnamed;

/**
 * A component that reports its failures (LambdaDispatcher kind 4 is its error callback): each
 * message and error goes to the error log under its tag {@link #d}.
 */
public final class x9 {
    public final String d;

    public x9(String tag) {
        this.d = tag;
    }
}
