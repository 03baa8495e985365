/*
 * Wraps an InputStream and forwards every read, skip and close; only what available() reports is
 * changed.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

// Reports a large available count until the wrapped stream reaches its end, then zero.
public final class EofAwareInputStream extends InputStream {
    public final InputStream inner;
    public int remaining;

    public EofAwareInputStream(InputStream inner) {
        this.inner = inner;
        // Starts at 1073741824, which is 2^30. Once any read returns -1 it becomes 0 and stays
        // there, because nothing sets it back.
        this.remaining = 1073741824;
    }

    @Override
    public final int available() {
        return this.remaining;
    }

    @Override
    public final void close() throws IOException {
        this.inner.close();
    }

    @Override
    public final int read() throws IOException {
        int b = this.inner.read();
        if (b == -1) {
            this.remaining = 0;
        }
        return b;
    }

    @Override
    public final long skip(final long count) throws IOException {
        // skip never updates remaining, so skipping to the end still leaves available() high until
        // a read returns -1.
        return this.inner.skip(count);
    }

    @Override
    public final int read(byte[] b) throws IOException {
        final int count = this.inner.read(b);
        if (count == -1) {
            this.remaining = 0;
        }
        return count;
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        final int count = this.inner.read(b, off, len);
        if (count == -1) {
            this.remaining = 0;
        }
        return count;
    }
}
