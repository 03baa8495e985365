/*
 * Static helpers that decide whether a bundled binary resource must be unpacked, unpack it from a
 * gzip file or a zip archive, and move a finished file into place. needsExtraction compares the
 * file on disk with the app's last update time from getLastUpdateTime. gunzipFile and
 * extractMihomoFromZip write and sync a destination file, and moveFile swaps a finished file into
 * its final path. getFileState either hands a present file to ResourceFormats.inspect or reports
 * it as missing. For the MihomoCore core type an empty file still counts as present, while other
 * types need at least one byte.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public abstract class AndroidResourceFiles {
    private static final String LOG_TAG = "AndroidResourceFiles";

    /**
     * Fixed set of the four Android ABI names handled here; Kotlin's setOf keeps the listed order
     * when iterated.
     */
    public static final Set supportedAbis = kotlin.collections.SetsKt.setOf(new String[]{
        "arm64-v8a",
        "armeabi-v7a",
        "x86",
        "x86_64"
    });

    public static final FileStore createStorage(Context context) {
        FileStore store = new FileStore(context);
        // The directory is created before create() is called, so the store can write into it; a
        // directory that already exists is left as it is.
        store.getDir().mkdirs();
        return store.create();
    }

    public static final void moveFile(File from, File to) throws IOException {
        // An empty source is removed and the move aborts with the destination's name in the
        // message, leaving the destination untouched.
        if (from.length() <= 0L) {
            from.delete();
            throw new IllegalStateException(to.getName() + " is empty");
        }
        // Clearing the destination first lets renameTo succeed where it would refuse to overwrite,
        // and keeps Files.copy from failing with FileAlreadyExistsException, since it is called
        // without REPLACE_EXISTING.
        if (to.exists()) {
            to.delete();
        }
        if (!from.renameTo(to)) {
            // Renaming failed (for example across file systems), so copy the content instead.
            try (FileInputStream stream = new FileInputStream(from)) {
                java.nio.file.Files.copy(stream, to.toPath());
            }
            // The source is deleted only after the copy finished; if the copy throws, the source
            // stays and the exception reaches the caller.
            from.delete();
        }
    }

    public static final BinaryFormatInfo getFileState(File file, CoreType coreType) {
        boolean exists = file.exists();
        long length = exists ? file.length() : 0L;
        // Present means the file exists and, unless the type is MihomoCore, holds at least one
        // byte; an empty file of another type is reported as missing with length 0, the same as an
        // absent file.
        boolean isValid = exists && (coreType == CoreType.MihomoCore || length > 0L);
        long lastModified = exists ? file.lastModified() : 0L;
        return isValid ? ResourceFormats.inspect(file, coreType) : new BinaryFormatInfo(length, "", null, "missing");
    }

    /**
     * Returns false only when the existing file can be kept. Example: a non-Mihomo file of 2048
     * bytes with mode 1 is kept whatever its timestamp; with mode 0, apkLastUpdateTime 5000 and
     * lastModified 4000 it is older than the install and must be extracted again. An absent file,
     * or an empty non-Mihomo file, always needs extraction.
     */
    public static final boolean needsExtraction(File file, CoreType coreType, int mode, long apkLastUpdateTime) {
        boolean exists = file.exists();
        long length = exists ? file.length() : 0L;
        long lastModified = exists ? file.lastModified() : 0L;
        if (exists) {
            // The mode check applies only to non-Mihomo types; for MihomoCore the file is kept
            // only when the update time is unknown (0 or less) or the file is at least as new as
            // it.
            if ((coreType == CoreType.MihomoCore || length > 0L)
                    && (coreType != CoreType.MihomoCore && mode != 0
                        || apkLastUpdateTime <= 0L
                        || lastModified >= apkLastUpdateTime)) {
                return false;
            }
        }
        return true;
    }

    public static final long getLastUpdateTime(Context context) {
        try {
            // API level 33 added the PackageInfoFlags overload; older levels take the int flags
            // form.
            if (Build.VERSION.SDK_INT >= 33) {
                return context.getPackageManager().getPackageInfo(
                    context.getPackageName(),
                    android.content.pm.PackageManager.PackageInfoFlags.of(0)
                ).lastUpdateTime;
            } else {
                return context.getPackageManager().getPackageInfo(
                    context.getPackageName(),
                    0
                ).lastUpdateTime;
            }
        } catch (Throwable error) {
            // Any failure gives 0, which needsExtraction reads as an unknown update time and so
            // keeps an existing present file.
            return 0L;
        }
    }

    /**
     * Decompresses the whole gzip source into destination, overwriting it; any error, including a
     * corrupt or non-gzip source, is logged and gives false.
     */
    public static final boolean gunzipFile(File source, File destination) {
        try (FileInputStream fileInput = new FileInputStream(source);
             GZIPInputStream input = new GZIPInputStream(fileInput);
             FileOutputStream output = new FileOutputStream(destination)) {
            input.transferTo(output);
            output.flush();
            // sync forces the bytes to storage before success is reported, so a later move or
            // check sees the complete file.
            output.getFD().sync();
            return true;
        } catch (Throwable error) {
            android.util.Log.w(LOG_TAG, "Failed to extract gzip " + source.getAbsolutePath(), error);
            return false;
        }
    }

    public static final boolean extractMihomoFromZip(File source, File destination) {
        try (ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(source))) {
            for (ZipEntry entry = zipInputStream.getNextEntry(); entry != null; entry = zipInputStream.getNextEntry()) {
                if (!entry.isDirectory()) {
                    String name = entry.getName();
                    // Compares only the part after the last slash, or the whole name when it has
                    // none, so an entry at a/b/x is matched as x and may sit in any folder; the
                    // first matching file entry wins.
                    if (kotlin.text.StringsKt.substringAfterLast(name, '/', name).equals("mihomo")) {
                        try (FileOutputStream output = new FileOutputStream(destination)) {
                            // transferTo reads only up to the end of the current entry, so just
                            // that entry's bytes reach destination.
                            zipInputStream.transferTo(output);
                            output.flush();
                            output.getFD().sync();
                        }
                        return true;
                    }
                }
                // Skips the rest of a non-matching entry before moving to the next.
                zipInputStream.closeEntry();
            }
            // Reached when the archive has no file entry with the wanted name; destination is not
            // opened in that case.
            return false;
        } catch (Throwable error) {
            android.util.Log.w(LOG_TAG, "Failed to extract mihomo from " + source.getAbsolutePath(), error);
            return false;
        }
    }
}
