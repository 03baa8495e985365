package unnamed;

/**
 * What a running delay test measures (MihomoRuntimeState.delayTestingTarget, null while none
 * runs): the proxy group whose members are tested ({@code group}, null when single nodes are
 * tested on their own).
 */
public final class DelayTestTarget {
    public final String group;

    public DelayTestTarget(String group) {
        this.group = group;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DelayTestTarget)) {
            return false;
        }
        return java.util.Objects.equals(group, ((DelayTestTarget) other).group);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(group);
    }
}
