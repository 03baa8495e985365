package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;

/**
 * Remembered slot for the snapshot state observer
 * (androidx.compose.runtime.snapshots.SnapshotStateObserver) of one composition: ActionRunner
 * kind 10 registers an observer here when its DisposableEffect enters, and the effect's dispose
 * (ContinuationHandle kind 13) unregisters it.
 */
public final class CacheEntry {
    /** The observer now running, or null while none is registered. */
    public SnapshotStateObserver observer;

    /** Takes over observer and starts it, stopping and clearing one registered before. */
    public void register(SnapshotStateObserver observer) {
        unregister();
        this.observer = observer;
        observer.start();
    }

    /** Stops the registered observer, drops what it recorded and empties the slot. */
    public void unregister() {
        SnapshotStateObserver current = this.observer;
        if (current != null) {
            this.observer = null;
            current.stop();
            current.clear();
        }
    }
}
