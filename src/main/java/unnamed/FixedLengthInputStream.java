/*
 * Wraps a stream so reads stop after a fixed count of bytes: both read methods go through the
 * array read, which caps every request at what remains and counts it down.
 */
package unnamed;

import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/** An HTTP body of a known length (Content-Length): ends after that many bytes; a shorter stream is an EOFException. */
public final class FixedLengthInputStream extends FilterInputStream {
    private long remaining;

    public FixedLengthInputStream(InputStream in, long length) {
        super(in);
        this.remaining = length;
    }

    @Override
    public int read() throws IOException {
        byte[] one = new byte[1];
        // Reads through the array method so the count and the early-end check apply; the mask
        // turns the signed byte into 0 to 255.
        return read(one, 0, 1) < 0 ? -1 : one[0] & 0xff;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (remaining == 0) {
            return -1;
        }
        int count = in.read(buffer, offset, (int) Math.min(length, remaining));
        if (count < 0) {
            throw new EOFException("HTTP body ended " + remaining + " bytes early");
        }
        remaining -= count;
        return count;
    }

    @Override
    public int available() throws IOException {
        return (int) Math.min(in.available(), remaining);
    }
}
