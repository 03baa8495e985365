/*
 * Decodes the body through read: a hexadecimal size line opens each chunk, then at most that many
 * bytes pass through per call. chunkLeft counts bytes still owed by the current chunk; done
 * latches after the zero-size chunk and its trailers, and every later read returns -1.
 */
package unnamed;

import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ProtocolException;

/**
 * An HTTP body in chunked transfer coding: hands on each chunk's data and ends at the last
 * (zero-size) chunk, after its trailer lines.
 */
public final class ChunkedInputStream extends FilterInputStream {
    private long chunkLeft;
    private boolean done;

    public ChunkedInputStream(InputStream in) {
        super(in);
    }

    @Override
    public int read() throws IOException {
        // One-byte reads reuse the block read so the chunk bookkeeping lives in one place; & 0xff
        // maps the signed byte to 0-255.
        byte[] one = new byte[1];
        return read(one, 0, 1) < 0 ? -1 : one[0] & 0xff;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (done) {
            return -1;
        }
        if (chunkLeft == 0) {
            String size = line();
            int extension = size.indexOf(';');
            try {
                // Text after ';' is a chunk extension and is dropped: "1a;x=y" parses to 26.
                chunkLeft = Long.parseLong((extension >= 0 ? size.substring(0, extension) : size).trim(), 16);
            } catch (NumberFormatException e) {
                throw new ProtocolException("Invalid HTTP chunk size: " + size);
            }
            if (chunkLeft == 0) {
                while (!line().isEmpty()) {
                    // trailer lines
                }
                done = true;
                return -1;
            }
        }
        int count = in.read(buffer, offset, (int) Math.min(length, chunkLeft));
        if (count < 0) {
            throw new EOFException("HTTP chunk ended early");
        }
        chunkLeft -= count;
        if (chunkLeft == 0) {
            // Consumes the CRLF after the chunk's data so the next call starts on a size line.
            line();
        }
        return count;
    }

    private String line() throws IOException {
        StringBuilder line = new StringBuilder();
        for (int b = in.read(); b != '\n'; b = in.read()) {
            if (b < 0) {
                throw new EOFException("HTTP chunked body ended early");
            }
            if (b != '\r') {
                line.append((char) b);
            }
        }
        return line.toString();
    }
}
