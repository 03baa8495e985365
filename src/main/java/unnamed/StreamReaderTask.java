/*
 * Reads text lines from a stream up to one ending in Sentinels.END_MARKER, optionally collecting
 * the lines before it. In mode 0, call only drains that output. Any other mode also reads the next
 * line and returns it as an Integer. It returns 1 when that line is missing or not a number.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.Callable;

public final class StreamReaderTask implements Callable {
    public final int mode;
    public final InputStream stream;
    public final List lines;

    public StreamReaderTask(InputStream inputStream, List list, int i) {
        this.mode = i;
        this.stream = inputStream;
        this.lines = list;
    }

    public final String readOutput(boolean readNextLine) throws IOException {
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(this.stream, StandardCharsets.UTF_8));
        boolean keepReading;
        // collect lines until one ends with the end marker
        do {
            String line = bufferedReader.readLine();
            keepReading = false;
            // End of stream also stops the loop, because keepReading stays false for a null line.
            if (line != null) {
                int length = line.length();
                // The marker is taken to be 36 characters long. For shorter lines this offset is
                // negative and startsWith returns false.
                int markerStart = length - 36;
                boolean startsWith = line.startsWith(Sentinels.END_MARKER, markerStart);
                if (startsWith) {
                    // A line holding only the marker is not recorded. continue jumps to the loop
                    // test with keepReading already false, so reading stops.
                    if (length == 36) {
                        continue;
                    }
                    // Text before the marker is kept: "done" followed by the marker is recorded as
                    // "done", and then reading stops.
                    line = line.substring(0, markerStart);
                }
                List list = this.lines;
                if (list != null) {
                    list.add(line);
                }
                keepReading = !startsWith;
            }
        } while (keepReading);
        if (readNextLine) {
            return bufferedReader.readLine();
        }
        return null;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        int iIntValue;
        switch (this.mode) {
            case 0:
                readOutput(false);
                return null;
            default:
                String output = readOutput(true);
                try {
                    if (output == null) {
                        iIntValue = 1;
                    } else {
                        iIntValue = Integer.parseInt(output);
                    }
                    return iIntValue;
                } catch (NumberFormatException e) {
                    return 1;
                }
        }
    }
}
