package unnamed;

/** Version A's name for the node update steps that set the composite key hash. */
public final class uw2 {
    private uw2() {
    }

    /**
     * Sets hash with setKeyHash on the current node, then checks the node is not deactivated
     * ({@link d02#R} then {@link d02#O}); composer and sameComposer are the same composer.
     */
    public static void u(int hash, ComposerDelegate composer, k90 setKeyHash, ComposerDelegate sameComposer) {
        d02.R(composer, setKeyHash, hash);
        d02.O(sameComposer);
    }
}
