package unnamed;

/**
 * A value MultiValueMap reads while it initializes; only the read matters, not the value.
 */
public final class ConstantsHolder {
    public static final int VALUE = 0;

    private ConstantsHolder() {}
}
