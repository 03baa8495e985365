package unnamed;

/**
 * Who runs the proxy engine, as a ProxyEngineStatus carries it (its rootSnapshot): the kind of
 * engine that owns it, the id of the run target it was started for, and whether it is running.
 * FlowDispatcher kind 0 turns the id back into the app's run mode through an EntryIndex.
 */
public final class ProxyOwnerInfo {
    public final ProxyEntryKind kind;
    public final String id;
    public final boolean enabled;

    public ProxyOwnerInfo(ProxyEntryKind kind, String id, boolean enabled) {
        this.kind = kind;
        this.id = id;
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProxyOwnerInfo)) {
            return false;
        }
        ProxyOwnerInfo other = (ProxyOwnerInfo) obj;
        return kind == other.kind && ContextElementsKt.areEqual(id, other.id) && enabled == other.enabled;
    }

    @Override
    public int hashCode() {
        return ((kind == null ? 0 : kind.hashCode()) * 31 + (id == null ? 0 : id.hashCode())) * 31
                + Boolean.hashCode(enabled);
    }

    @Override
    public String toString() {
        return "ProxyOwnerInfo(kind=" + kind + ", id=" + id + ", enabled=" + enabled + ")";
    }
}
