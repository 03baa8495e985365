/*
 * Replaces a file's content by running a caller-supplied writer into a temporary file in the
 * target's directory and then renaming that file over the target. Writers of the same absolute
 * path synchronize on a shared per-path monitor kept in fileLocks, so they take turns, while
 * writes to different paths can overlap. On any failure the temporary file is deleted and the
 * original exception reaches the caller unchanged.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.LinkedHashMap;

import kotlin.Unit;

public abstract class AtomicFileWriter {
    public static final void writeAtomically(File file, StreamAction action) {
        try {
            File parentDirectory = file.getParentFile();
            if (parentDirectory != null) {
                parentDirectory.mkdirs();
                Object monitor;
                LinkedHashMap fileLocks = AtomicFileWriter.fileLocks;
                // The map is locked only to look up or insert the monitor, so the slower write
                // itself happens outside this lock.
                synchronized (fileLocks) {
                    String fileKey = file.getAbsolutePath();
                    monitor = fileLocks.get(fileKey);
                    if (monitor == null) {
                        monitor = new Object();
                        fileLocks.put(fileKey, monitor);
                    }
                }
                synchronized (monitor) {
                    String prefix = file.getName() + ".";
                    // createTempFile needs a prefix of at least three characters
                    File tempFile = File.createTempFile(prefix.length() < 3 ? TextPadding.padEnd(prefix, '_') : prefix, ".tmp", parentDirectory);
                    try {
                        FileOutputStream stream = new FileOutputStream(tempFile);
                        try {
                            action.writeTo(stream);
                        }
                        catch (Throwable e) {
                            CloseUtils.closeWith(stream, e);
                            throw e;
                        }
                        // Closing before the length check makes the length count every byte
                        // written; zero bytes is rejected, the temp file is removed and the target
                        // keeps its old content.
                        stream.close();
                        if (tempFile.length() <= 0L) {
                            tempFile.delete();
                            throw new IllegalStateException((file.getName() + " is empty").toString());
                        }
                        // The temp file replaces an existing target in one atomic rename, so the
                        // old content stays until the new content is in place.
                        Files.move(tempFile.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
                    }
                    catch (Throwable e) {
                        tempFile.delete();
                        throw e;
                    }
                    Unit localUnit = Unit.INSTANCE;
                }
                return;
            }
            // Reached when the file has no parent, for example a bare relative name such as new
            // File("data").
            Checks.fail("Parent directory is unavailable for ", file.getAbsolutePath());
        } catch (Throwable e) {
            // Checked exceptions, such as an IOException from createTempFile or the move, reach
            // the caller without being wrapped.
            throw rethrow(e);
        }
    }

    /**
     * Maps each absolute path to the object its writers synchronize on; every access to the map
     * goes through a lock on the map itself.
     */
    public static final LinkedHashMap fileLocks = new LinkedHashMap();

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
