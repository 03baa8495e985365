/*
 * Immutable snapshot of upload and download byte totals, a list of connections and the time it was
 * taken, compared and hashed by value. copyWithConnections swaps in a new list while keeping the
 * totals and the timestamp.
 */
package unnamed;

import java.util.List;

public final class MihomoConnectionsState {
    /**
     * Must be non-null for hashCode, which calls connections.hashCode() directly.
     */
    public final List connections;
    public final long downloadTotalBytes;
    public final long updatedAtMillis;
    public final long uploadTotalBytes;

    /**
     * An empty state has zero totals, zero timestamp and the shared java.util.Collections.emptyList() list.
     */
    public MihomoConnectionsState() {
        this(0L, 0L, java.util.Collections.emptyList(), 0L);
    }

    public MihomoConnectionsState(long uploadTotalBytes, long downloadTotalBytes, List connections, long updatedAtMillis) {
        this.uploadTotalBytes = uploadTotalBytes;
        this.downloadTotalBytes = downloadTotalBytes;
        this.connections = connections;
        this.updatedAtMillis = updatedAtMillis;
    }

    /**
     * Builds a new state from the given one with list in place of its connections; the source
     * state is left unchanged.
     */
    public static MihomoConnectionsState copyWithConnections(MihomoConnectionsState mihomoConnectionsState, List list) {
        return new MihomoConnectionsState(mihomoConnectionsState.uploadTotalBytes, mihomoConnectionsState.downloadTotalBytes, list, mihomoConnectionsState.updatedAtMillis);
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MihomoConnectionsState)) {
            return false;
        }
        MihomoConnectionsState mihomoConnectionsState = (MihomoConnectionsState) obj;
        // All four fields must match. The connection lists are compared with
        // EqualityUtil.equal.
        return this.uploadTotalBytes == mihomoConnectionsState.uploadTotalBytes && this.downloadTotalBytes == mihomoConnectionsState.downloadTotalBytes && EqualityUtil.equal(this.connections, mihomoConnectionsState.connections) && this.updatedAtMillis == mihomoConnectionsState.updatedAtMillis;
    }

    @Override 
    public final int hashCode() {
        // Combines the fields with factor 31: upload's hash times 31 is mixed with download by
        // HashMixer.mixLong, the connections' hash is added, the sum is multiplied by 31 and the
        // timestamp's hash is added. States equal under equals hash alike as long as
        // EqualityUtil.equal agrees with List.equals.
        return Long.hashCode(this.updatedAtMillis) + (HashMixer.mixLong(Long.hashCode(this.uploadTotalBytes) * 31, 31, this.downloadTotalBytes) + this.connections.hashCode()) * 31;
    }

    @Override 
    public final String toString() {
        // Prints all four fields in the order the constructor takes them, with the list in its own
        // toString form.
        StringBuilder hexString = new StringBuilder("MihomoConnectionsState(uploadTotalBytes=").append(this.uploadTotalBytes).append(", downloadTotalBytes=");
        hexString.append(this.downloadTotalBytes);
        hexString.append(", connections=");
        hexString.append(this.connections);
        hexString.append(", updatedAtMillis=");
        hexString.append(this.updatedAtMillis);
        hexString.append(")");
        return hexString.toString();
    }
}
