package unnamed;

/**
 * The memory part of the running core's state (MihomoRuntimeState.memory): the bytes the core
 * reports in use (null while it reports none).
 */
public final class MemoryState {
    public final Long inUse;

    public MemoryState(Long inUse) {
        this.inUse = inUse;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemoryState)) {
            return false;
        }
        return java.util.Objects.equals(inUse, ((MemoryState) other).inUse);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(inUse);
    }
}
