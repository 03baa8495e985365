/*
 * Byte-comparison helper that checks a byte-array range against data spread over a linked chain of
 * BufferSegment objects. It moves to the next segment whenever the read position reaches the
 * current segment's limit.
 */
package unnamed;

public abstract class BufferMatch {
    public static final int ZERO;
    static {
        ZERO = 0;
        byte[] bytes = "0123456789abcdef".getBytes(Charsets.a);
        bytes.getClass();
    }

    // Compares bytes[bytesOffset, bytesLimit) with the data starting at pos, following the segment chain.
    public static final boolean matchBytesAt(BufferSegment segment, int pos, byte[] bytes, int bytesOffset, int bytesLimit) {
        int limit = segment.limit;
        byte[] data = segment.data;
        // An empty range (bytesOffset == bytesLimit) returns true without reading anything.
        while (bytesOffset < bytesLimit) {
            // Example: at pos 7 with limit 8, data[7] is compared first; pos then reaches 8, and
            // the next byte is read at the next segment's own pos. If the chain ends early,
            // getClass on a null next throws NullPointerException.
            if (pos == limit) {
                segment = segment.next;
                segment.getClass();
                data = segment.data;
                pos = segment.pos;
                limit = segment.limit;
            }
            if (data[pos] != bytes[bytesOffset]) {
                return false;
            }
            pos++;
            bytesOffset++;
        }
        return true;
    }
}
