package unnamed;

/** androidx's {@code stringResource} read inside its own replace group, as an inlined {@code when} branch does. */
public final class StringResources {
    private StringResources() {
    }

    /** Opens a replace group with key, reads the string id, and closes the group. */
    public static String composeString(wb1 composer, int key, int id, pa0 sameComposer, boolean unused) {
        composer.startReplaceGroup(key);
        String value = a22.t(id, sameComposer);
        composer.endReplaceGroup();
        return value;
    }
}
