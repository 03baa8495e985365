package unnamed;

import android.content.Context;

/**
 * Sets up one process-wide component with the application context at start-up.
 */
public interface ComponentInitializer {
    void initialize(Context context);
}
