package unnamed;

/** Version A's name for androidx's {@code IntSize}, boxed: {@link #a} is the packed width and height. */
public final class ul1 {
    public final long a;

    public ul1(long packed) {
        this.a = packed;
    }
}
