package unnamed;

import java.io.File;

/** A file system path (okio's Path): the normalized path text. */
public final class PathValue {
    /** The platform's separator between path segments. */
    public static final String DIRECTORY_SEPARATOR = File.separator;

    public final String path;

    public PathValue(String path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PathValue && path.equals(((PathValue) other).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path;
    }
}
