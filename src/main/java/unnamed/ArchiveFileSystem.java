package unnamed;

import java.util.List;

/**
 * A zip archive seen as a read-only file system (okio's ZipFileSystem): the archive's path and
 * the entries it holds, rooted at {@link ClasspathFileSystem#ROOT}.
 */
public final class ArchiveFileSystem extends FileSystemBase {
    public final PathValue archive;
    public final List<String> entries;

    public ArchiveFileSystem(PathValue archive, List<String> entries) {
        this.archive = archive;
        this.entries = entries;
    }

    @Override
    public boolean exists(PathValue path) {
        String name = path.path.startsWith("/") ? path.path.substring(1) : path.path;
        return name.isEmpty() || entries.contains(name) || entries.contains(name + "/");
    }
}
