package unnamed;

/** Version A's name for androidx's {@code Offset}, boxed: {@link #a} is the packed x and y. */
public final class eu2 {
    public final long a;

    public eu2(long packed) {
        this.a = packed;
    }
}
