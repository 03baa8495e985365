package unnamed;

import java.io.File;

/** Builds {@link PathValue}s from text (okio's String.toPath()). */
public final class PathParser {
    private PathParser() {}

    /** path normalized: "." segments and repeated separators dropped, ".." resolved. */
    public static PathValue toPath(String path) {
        return new PathValue(new File(path).toPath().normalize().toString());
    }
}
