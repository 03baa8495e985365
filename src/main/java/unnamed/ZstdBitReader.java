/*
 * Reads bits backwards from the end of a byte range. A 64-bit window holds up to eight bytes, and
 * readBits takes bits from its top. refill slides the window towards start once whole bytes are
 * used, and sets overflowed if more bits were read than the window held.
 */
package unnamed;

/**
 * Reader for zstd reverse bitstreams.
 * Bits are read from the end of a buffer towards the start.
 */
public final class ZstdBitReader {
    public final byte[] data;
    public final int start;
    /**
     * Bytes load little-endian, so higher addresses sit at the top of the window. bitOffset counts
     * the bits consumed from the top, and bytePos indexes the lowest loaded byte.
     */
    public long bitBuffer;
    public int bitOffset;
    public int bytePos;

    /**
     * Creates a reader over data[start, end). The last byte must contain the final
     * padding marker bit. The read position starts below the padding bit itself.
     */
    public ZstdBitReader(byte[] data, int start, int end) {
        this.data = data;
        this.start = start;
        if (end <= start) {
            Checks.fail("Empty zstd bitstream");
        }

        int lastByte = data[end - 1] & 0xFF;
        if (lastByte == 0) {
            Checks.fail("Invalid zstd bitstream padding");
        }
        bitOffset = 8 - (31 - Integer.numberOfLeadingZeros(lastByte)); // 8 less the index of the padding bit

        int bytesAvailable = end - start;
        if (bytesAvailable >= 8) {
            bytePos = end - 8;
            bitBuffer = loadBytes(bytePos);
        } else {
            bytePos = start;
            long buffer = data[start] & 0xFFL;
            for (int i = 1; i < bytesAvailable; i++) {
                buffer |= (((long)(data[start + i] & 0xFF)) << (i << 3));
            }
            bitBuffer = buffer;
            // Short inputs fill only the low bytes, so the empty high bytes count as already
            // consumed; three bytes skip 40 bits.
            bitOffset += (8 - bytesAvailable) << 3;
        }
    }

    public void refill() {
        if (bitOffset > 64) {
            // More bits were consumed than the buffer holds.
            overflowed = true;
            return;
        }

        if (bytePos == start) {
            return;
        }
        // For bitOffset 19 the window moves down two bytes, leaving 3 bits consumed.
        int bytesNeeded = bitOffset >>> 3;
        if (bytePos >= start + 8) {
            if (bytesNeeded > 0) {
                bitBuffer = loadBytes(bytePos = bytePos - bytesNeeded);
            }
            bitOffset &= 7;
        } else if (bytePos - bytesNeeded < start) {
            // Only bytePos - start bytes can move here, so bitOffset drops by those bytes alone.
            bitOffset -= (bytePos - start) << 3;
            bytePos = start;
            bitBuffer = loadBytes(start);
        } else {
            bitBuffer = loadBytes(bytePos = bytePos - bytesNeeded);
            bitOffset -= bytesNeeded << 3;
        }
    }

    public boolean overflowed;

    public int readBits(int bits) {
        // The shift of 64 - bits is split into 1 and 63 - bits, because Java would reduce a shift
        // count of 64 to 0.
        int value = bits == 0 ? 0 : (int) (((bitBuffer << bitOffset) >>> 1) >>> (63 - bits));
        bitOffset += bits;
        return value;
    }

    public long loadBytes(int position) {
        long result = 0;
        int dataLength = data.length;
        for (int i = 0; i < 8; i++) {
            int index = position + i;
            long value = index < 0 || index >= dataLength ? 0 : data[index] & 0xFFL;
            result |= value << (i << 3);
        }
        return result;
    }
}
