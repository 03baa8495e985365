package unnamed;

/** Version B's {@code stringResource} read inside its own replace group (an inlined {@code when} branch). */
public final class rq1 {
    private rq1() {
    }

    /** Opens a replace group with key, reads the string id, and closes the group. */
    public static String m(by1 composer, int key, int id, by1 sameComposer, boolean unused) {
        composer.d0(key);
        String value = fj3.y(id, sameComposer);
        composer.r(false);
        return value;
    }
}
