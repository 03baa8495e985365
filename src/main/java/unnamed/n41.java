package unnamed;

import java.io.File;

import kotlin.io.FilesKt;

/** kotlin's file path functions (FilesKt) under the short name version A's code uses. */
public final class n41 {
    private n41() {
    }

    /** {@code file.resolveSibling(name)}: the file called {@code name} in {@code file}'s directory. */
    public static File v0(File file, String name) {
        return FilesKt.resolveSibling(file, name);
    }
}
