/*
 * Immutable result record for a binary-format entry: byte size, format name, an optional rule
 * count and the last error. It is compared and hashed on all four fields.
 */
package unnamed;

public final class BinaryFormatInfo implements ResultInfo {
    public final long byteSize;
    public final String format;
    public final String lastError;
    public final Integer ruleCount;

    public BinaryFormatInfo(long byteSize, String format, Integer ruleCount, String lastError) {
        this.byteSize = byteSize;
        this.format = format;
        this.ruleCount = ruleCount;
        this.lastError = lastError;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BinaryFormatInfo) {
                BinaryFormatInfo info = (BinaryFormatInfo) other;
                // format and lastError are dereferenced directly, so a null in either field on
                // this object throws NullPointerException. ruleCount is the only field compared
                // through mm1.d.
                if (this.byteSize == info.byteSize && this.format.equals(info.format) && mm1.d(this.ruleCount, info.ruleCount) && this.lastError.equals(info.lastError)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int mixed = HashKt.hashCombine(Long.hashCode(this.byteSize) * 31, 31, this.format);
        Integer count = this.ruleCount;
        // A null ruleCount adds 0, the same as a count of 0, so those two records hash alike even
        // though equals decides between them.
        return this.lastError.hashCode() + ((mixed + (count == null ? 0 : count.hashCode())) * 31);
    }

    public final String toString() {
        return "Binary(byteSize=" + this.byteSize + ", format=" + this.format + ", ruleCount=" + this.ruleCount + ", lastError=" + this.lastError + ")";
    }
}
