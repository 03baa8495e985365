package unnamed;

/**
 * kotlin's {@code Result.Failure} (internal to the library) under the short name version A's code
 * uses: the outcome of a {@code runCatching} block that threw, holding the exception.
 * {@link tj3#a} reads it back.
 */
public final class sj3 implements java.io.Serializable {
    public final Throwable exception;

    public sj3(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof sj3 && exception.equals(((sj3) other).exception);
    }

    @Override
    public int hashCode() {
        return exception.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
