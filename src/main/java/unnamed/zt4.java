package unnamed;

/** Version A's name for androidx's Color equality on packed colours. */
public final class zt4 {
    private zt4() {
    }

    /** Whether the two packed colours are the same colour. */
    public static boolean a(long first, long second) {
        return first == second;
    }
}
