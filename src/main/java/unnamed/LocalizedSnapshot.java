/*
 * Immutable record pairing a SnapshotData with an untyped overrides map and a long timestamp, with
 * no behaviour of its own.
 */
package unnamed;

import java.util.Map;

public final class LocalizedSnapshot {
    public final SnapshotData snapshot;

    public final Map overrides;

    public final long timestamp;

    public LocalizedSnapshot(SnapshotData snapshot, Map overrides, long timestamp) {
        this.snapshot = snapshot;
        this.overrides = overrides;
        this.timestamp = timestamp;
    }
}
