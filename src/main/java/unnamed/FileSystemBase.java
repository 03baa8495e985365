package unnamed;

import java.io.File;

/** A file system (okio's FileSystem); {@link #SYSTEM} is the device's own. */
public abstract class FileSystemBase {
    /** The local file system, through java.io. */
    public static final FileSystemBase SYSTEM = new FileSystemBase() {
        @Override
        public boolean exists(PathValue path) {
            return new File(path.path).exists();
        }
    };

    /** Whether something is at path. */
    public abstract boolean exists(PathValue path);
}
