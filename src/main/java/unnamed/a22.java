package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

/** Version A's name for androidx's string resources in a composition. */
public final class a22 {
    private a22() {
    }

    /** {@code stringResource(id)}. */
    public static String t(int id, pa0 composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** {@code stringResource(id, formatArgs)}: the string, formatted with formatArgs. */
    public static String t(int id, Object[] formatArgs, pa0 composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    /** {@code pluralStringResource(id, count, formatArgs)}: the plural form for count, formatted. */
    public static String n(int id, int count, Object[] formatArgs, pa0 composer) {
        return StringResources_androidKt.pluralStringResource(id, count, formatArgs, composer, 0);
    }
}
