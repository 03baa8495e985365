package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;

/** Version A's name for activity-compose's {@link ManagedActivityResultLauncher} (a picker's launcher), which it holds ({@link #launcher}). */
public final class cl4 {
    public final ManagedActivityResultLauncher launcher;

    public cl4(ManagedActivityResultLauncher launcher) {
        this.launcher = launcher;
    }
}
