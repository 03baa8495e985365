package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** Version B's name for androidx's {@code stringResource} in a composition. */
public final class fj3 {
    private fj3() {
    }

    /** {@code stringResource(id)}. */
    public static String y(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** {@code stringResource(id, formatArgs)}. */
    public static String z(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }
}
