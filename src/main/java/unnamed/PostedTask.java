package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * A step posted to a view's looper. Kind 11: first is a LazyBinding and second the Lifecycle to
 * register it on; the registration happens there unless the binding was disposed or registered
 * meanwhile.
 */
public final class PostedTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public PostedTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 11: {
                LazyBinding binding = (LazyBinding) first;
                Lifecycle lifecycle = (Lifecycle) second;
                if (!binding.disposed && binding.registration == null) {
                    binding.registration = lifecycle;
                    lifecycle.addObserver(binding);
                }
                return;
            }
            default:
                throw new IllegalStateException("PostedTask kind " + kind);
        }
    }
}
