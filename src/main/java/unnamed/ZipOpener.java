package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/** Opens zip archives as file systems (okio's openZip). */
public final class ZipOpener {
    private ZipOpener() {}

    /**
     * The archive at path on fileSystem, keeping the entries whose names filter accepts. Throws
     * IOException when the archive is missing or unreadable.
     */
    public static ArchiveFileSystem openZip(PathValue path, FileSystemBase fileSystem, EntryFilter filter) throws IOException {
        if (!fileSystem.exists(path)) {
            throw new FileNotFoundException("No archive at " + path);
        }
        ArrayList<String> kept = new ArrayList<>();
        try (ZipFile zip = new ZipFile(path.path)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                String name = entries.nextElement().getName();
                if (filter.invoke(name)) {
                    kept.add(name);
                }
            }
        }
        return new ArchiveFileSystem(path, kept);
    }
}
