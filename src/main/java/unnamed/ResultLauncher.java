package unnamed;

import androidx.activity.result.ActivityResultLauncher;

/**
 * A registered activity result launcher (androidx.activity.result.ActivityResultLauncher).
 */
public final class ResultLauncher {
    private final ActivityResultLauncher<Object> launcher;

    public ResultLauncher(ActivityResultLauncher<Object> launcher) {
        this.launcher = launcher;
    }

    /** Starts the contract's activity (or permission request) with input. */
    public void launch(Object input) {
        launcher.launch(input);
    }
}
