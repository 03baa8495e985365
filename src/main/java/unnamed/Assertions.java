package unnamed;

import androidx.activity.result.ActivityResultCallback;

/**
 * Activity result callback that does not come from MainActivity (an
 * androidx.activity.result.ActivityResultCallback). Kind 0 answers the notification permission
 * request: the answer needs no action, since posting code checks the grant when it posts.
 */
public final class Assertions implements ActivityResultCallback<Object> {
    public Assertions(int kind) {
        if (kind != 0) {
            throw new IllegalArgumentException("Unknown callback kind " + kind);
        }
    }

    @Override
    public void onActivityResult(Object result) {
        // Kind 0: the granted Boolean is not kept; nothing waits for it.
    }
}
