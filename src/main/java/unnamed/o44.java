package unnamed;

/** Version A's name for androidx's Size equality on packed sizes. */
public final class o44 {
    private o44() {
    }

    /** Whether the two packed sizes are the same size. */
    public static boolean a(long first, long second) {
        return first == second;
    }
}
