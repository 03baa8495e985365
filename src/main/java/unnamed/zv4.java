package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

/** kotlin's stream functions (ByteStreamsKt) under the short name version A's code uses. */
public final class zv4 {
    private zv4() {
    }

    /**
     * {@code input.copyTo(output)}: copies every remaining byte of {@code input} to {@code output}
     * with kotlin's default buffer size (8 KiB) and returns how many were copied; closes neither stream.
     */
    public static long q(InputStream input, OutputStream output) {
        return ByteStreamsKt.copyTo(input, output, 8 * 1024);
    }
}
