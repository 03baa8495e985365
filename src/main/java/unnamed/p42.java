package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

/** Version A's name for material3's own strings ({@code getString}), read from the resources. */
public final class p42 {
    private p42() {
    }

    /** The string with this id, in the composition's configuration. */
    public static String u(int id, pa0 composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
