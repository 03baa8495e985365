/*
 * Value key for a frame, compared and hashed by groupKey and the optional groupOffset; sourceInfo
 * is taken by the constructor but not kept, so toString always prints it as null.
 */
package unnamed;

public final class StackTraceFrameKey {
    public final int groupKey;
    public final Integer groupOffset;

    public StackTraceFrameKey(int groupKey, Object sourceInfo, Integer groupOffset) {
        this.groupKey = groupKey;
        this.groupOffset = groupOffset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StackTraceFrameKey)) {
            return false;
        }
        StackTraceFrameKey frameKey = (StackTraceFrameKey) obj;
        if (this.groupKey != frameKey.groupKey) {
            return false;
        }
        if (!ContextElementsKt.areEqual(null, null)) {
            return false;
        }
        return ContextElementsKt.areEqual(this.groupOffset, frameKey.groupOffset);
    }

    @Override
    public final int hashCode() {
        // A null offset adds 0. Example: groupKey 5 with a null offset gives (5 * 31 + 0) * 31 =
        // 4805.
        int hashCode = (Integer.hashCode(this.groupKey) * 31 + 0) * 31;
        Integer num = this.groupOffset;
        return hashCode + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ComposeStackTraceFrame(groupKey=" + this.groupKey + ", sourceInfo=" + ((Object) null) + ", groupOffset=" + this.groupOffset + ")";
    }
}
