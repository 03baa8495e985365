package unnamed;

import androidx.compose.material3.AlertDialogDefaults;

/** Version A's name for material3's {@link AlertDialogDefaults}: the defaults it holds. */
public final class ly2 {
    public final AlertDialogDefaults defaults;

    ly2(AlertDialogDefaults defaults) {
        this.defaults = defaults;
    }
}
