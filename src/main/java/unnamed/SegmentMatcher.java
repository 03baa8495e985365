/*
 * Checks whether a byte-array range equals data stored across a chain of buffer segments. Each
 * segment is read between its pos and limit, and the comparison moves on to the next segment when
 * the current one runs out.
 */
package unnamed;

public abstract class SegmentMatcher {
    public static final int ZERO = 0;

    static {
        "0123456789abcdef".getBytes(TextCharsets.UTF_8);
    }

    // Compares bytes[bytesOffset, bytesLimit) with the data starting at segmentPos, following the segment chain.
    public static boolean rangeEquals(BufferSegment segment, int segmentPos, byte[] bytes, int bytesOffset, int bytesLimit) {
        int limit = segment.limit;
        byte[] data = segment.data;
        while (bytesOffset < bytesLimit) {
            // At a segment's limit, reading continues from the next segment's pos. next is
            // followed without a null check, so the chain must hold at least bytesLimit -
            // bytesOffset bytes starting at segmentPos.
            if (segmentPos == limit) {
                segment = segment.next;
                byte[] nextData = segment.data;
                int nextPos = segment.pos;
                int nextLimit = segment.limit;
                data = nextData;
                segmentPos = nextPos;
                limit = nextLimit;
            }
            if (data[segmentPos] != bytes[bytesOffset]) {
                return false;
            }
            segmentPos++;
            bytesOffset++;
        }
        // An empty range, where bytesOffset equals bytesLimit, matches without reading any segment
        // data.
        return true;
    }
}
