package unnamed;

/**
 * Version B's name for the node update steps that set the composite key hash; version A's
 * {@link uw2#u} runs them.
 */
public final class ay3 {
    private ay3() {
    }

    /** Sets hash with setKeyHash on the current node, then checks it is not deactivated. */
    public static void t(int hash, by1 composer, ml0 setKeyHash, by1 sameComposer) {
        uw2.u(hash, composer, (k90) setKeyHash, sameComposer);
    }

    /** The snap animation spec ({@code snap()}), read inside its own replace group with key. */
    public static androidx.compose.animation.core.FiniteAnimationSpec m(by1 composer, int key, boolean unused) {
        composer.d0(key);
        composer.r(false);
        return new androidx.compose.animation.core.SnapSpec(0);
    }
}
