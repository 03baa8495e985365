package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * Base of the Compose host activity: androidx.activity.ComponentActivity, with the result
 * registration the activity uses while it is constructed.
 */
public class ComposeActivityBase extends ComponentActivity {

    /**
     * registerForActivityResult with the callback first; must run before the activity is
     * STARTED (MainActivity registers in its constructor).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final ResultLauncher registerForResult(ActivityResultCallback<?> callback, ActivityResultContract<?, ?> contract) {
        return new ResultLauncher(registerForActivityResult((ActivityResultContract) contract, (ActivityResultCallback) callback));
    }
}
