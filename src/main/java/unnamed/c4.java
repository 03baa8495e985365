package unnamed;

import androidx.compose.material3.AlertDialogDefaults;

/** Version A's holder of material3's alert dialog defaults: {@link #a}. */
public final class c4 {
    public static final ly2 a = new ly2(AlertDialogDefaults.INSTANCE);

    private c4() {
    }
}
