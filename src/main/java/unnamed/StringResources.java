package unnamed;

/** androidx's {@code stringResource} read inside its own replace group, as an inlined {@code when} branch does. */
public final class StringResources {
    private StringResources() {
    }

    /** {@code stringResource(id)} (version B's connections screen). */
    public static String text(int id, androidx.compose.runtime.Composer composer) {
        return stringOf(id, composer);
    }

    /** {@code stringResource(id, args)}. */
    public static String textWithArgs(int id, Object[] args, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, args, composer, 0);
    }

    /** {@code pluralStringResource(id, count, args)}. */
    public static String pluralText(int id, int count, Object[] args, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.pluralStringResource(id, count, args, composer, 0);
    }

    /** runtime's {@code updateChangedFlags}: a restart block's $changed flags. */
    public static int toChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** {@code stringResource(id)} in any composer. */
    public static String stringOf(int id, androidx.compose.runtime.Composer composer) {
        return a22.t(id, wb1.of(composer));
    }

    /** {@link #stringOf} under the name the resource files screen uses. */
    public static String get(int id, androidx.compose.runtime.Composer composer) {
        return stringOf(id, composer);
    }

    /** Opens a replace group with key, reads the string id, and closes the group. */
    public static String composeString(wb1 composer, int key, int id, pa0 sameComposer, boolean unused) {
        composer.startReplaceGroup(key);
        String value = a22.t(id, sameComposer);
        composer.endReplaceGroup();
        return value;
    }
}
