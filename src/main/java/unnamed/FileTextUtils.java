package unnamed;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/**
 * Kotlin's File.writeText under the name the decompiled code uses.
 */
public final class FileTextUtils {
    private FileTextUtils() {
    }

    /** Replaces the file's content with text in UTF-8. */
    public static void writeText(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}
