package unnamed;

import java.io.File;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * A file predicate (Kotlin (File) -> Boolean); kind 0 is the start-up cleanup of the profile
 * directory: true for a regular file whose absolute path is not in paths, the absolute paths of the
 * profiles in the settings, so only files that no profile refers to are picked.
 */
public final class FileNameFilter implements Function1<Object, Boolean> {
    private final Set paths;

    public FileNameFilter(Set paths, int kind) {
        if (kind != 0) {
            throw new IllegalArgumentException("Unknown file filter kind " + kind);
        }
        this.paths = paths;
    }

    @Override
    public Boolean invoke(Object item) {
        File file = (File) item;
        return file.isFile() && !paths.contains(file.getAbsolutePath());
    }
}
