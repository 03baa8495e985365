/*
 * Represents the global state snapshot. Nested read-only and mutable snapshots are made by
 * wrapping the given observers and registering them through SnapshotSupport. Disposal runs under
 * SnapshotSupport.lock, and applying is refused in favour of advancing the global snapshot.
 */
package unnamed;

import kotlin.Unit;

public final class GlobalStateSnapshot extends MutableStateSnapshot {
    @Override
    public final MutableStateSnapshot takeNestedMutableSnapshot(StreamAction streamAction, StreamAction streamAction2) {
        CombinedObservers combinedObservers = new CombinedObservers(5, streamAction, streamAction2);
        return (MutableStateSnapshot) (SnapshotHandle) SnapshotSupport.registerHandle(new ProfileCallback(combinedObservers, 25));
    }

    @Override
    public final void dispose() {
        // Holding the shared lock keeps disposal from interleaving with other snapshot bookkeeping
        // that takes the same lock.
        synchronized (SnapshotSupport.lock) {
            disposeInternal();
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final void assertNotNested() {
        // Both assertions hand off to JobUtils.throwUnsupported; the throw null ends the method
        // should that call return.
        JobUtils.throwUnsupported();
        throw null;
    }

    @Override
    public final void assertNotInvalid() {
        JobUtils.throwUnsupported();
        throw null;
    }

    @Override
    public final void advanceGlobal() {
        SnapshotSupport.advanceGlobalSnapshot();
    }

    @Override
    public final SnapshotHandle takeSnapshot(StreamAction streamAction) {
        ObserverWrapper observerWrapper = new ObserverWrapper(streamAction, 0);
        return (ReadOnlyStateSnapshot) (SnapshotHandle) SnapshotSupport.registerHandle(new ProfileCallback(observerWrapper, 25));
    }

    @Override
    public final ToggleKt applyGlobal() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    public GlobalStateSnapshot(long j, SnapshotIds snapshotIds, StreamAction streamAction, StreamAction streamAction2) {
        super(j, snapshotIds, streamAction, streamAction2);
    }
}
