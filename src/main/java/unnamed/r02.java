package unnamed;

/**
 * Version B's name for {@code materializeModifier}: {@link #H} hands on to version A's
 * {@link de3#I}.
 */
public final class r02 {
    private r02() {
    }

    /** The modifier a layout node is given, with its composed parts made. */
    public static dj3 H(by1 composer, dj3 modifier) {
        return de3.I(composer, jk2.of(modifier));
    }
}
