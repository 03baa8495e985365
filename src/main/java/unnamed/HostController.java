package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * Work hosted on an owner's Lifecycle; SwitchLambda case 24 (run once, on first use) starts
 * observing that lifecycle with a {@link HostObserver}.
 */
public final class HostController implements LifecycleHost {
    private final Lifecycle lifecycle;

    public HostController(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public Lifecycle lifecycle() {
        return lifecycle;
    }
}
