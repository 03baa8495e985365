/*
 * Reports a directory whose files cannot be listed; the one-argument form supplies a fixed message
 * and no second file.
 */
package unnamed;

import java.io.File;

public final class DirectoryListingException extends kotlin.io.FileSystemException {
    public DirectoryListingException(File file) {
        super(file, (File) null, "Cannot list files in a directory");
    }

    public DirectoryListingException(File file, File file2, String str) {
        super(file, file2, str);
    }
}
