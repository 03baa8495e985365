package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Watches a {@link LifecycleHost}'s lifecycle; {@code kind} picks what it does. Kind 0 lets go of
 * the lifecycle once it is destroyed, so the host is not kept by its owner's registry.
 */
public final class HostObserver implements LifecycleEventObserver {
    public final int kind;
    public final LifecycleHost host;

    public HostObserver(int kind, LifecycleHost host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (kind != 0) {
            throw new IllegalArgumentException("HostObserver kind " + kind);
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            host.lifecycle().removeObserver(this);
        }
    }
}
