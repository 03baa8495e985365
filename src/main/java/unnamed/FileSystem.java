/*
 * Abstract file access with source, sink and metadata operations, plus shared defaults set once
 * when the class loads.
 */
package unnamed;

import java.io.Closeable;
import java.util.Objects;

public abstract class FileSystem implements Closeable {
    public static final BaseFileSystem SYSTEM_FILE_SYSTEM;
    public static final FilePath TEMP_DIR;

    public abstract Holder source(FilePath file);

    public abstract RawSink sink(FilePath file);

    public abstract FileMetadata metadata(FilePath path);

    static {
        BaseFileSystem baseFileSystem;
        try {
            // Probing for java.nio.file.Files picks the NIO-backed implementation where that API
            // exists, and the base one otherwise.
            Class.forName("java.nio.file.Files");
            baseFileSystem = new NioFileSystem();
        } catch (ClassNotFoundException e) {
            baseFileSystem = new BaseFileSystem();
        }
        SYSTEM_FILE_SYSTEM = baseFileSystem;
        // The temporary directory is taken from the java.io.tmpdir system property when the class
        // initializes.
        String tmpDir = System.getProperty("java.io.tmpdir");
        TEMP_DIR = StateMachineOwner.toFilePath(tmpDir);
        new ResourceLoader(Objects.requireNonNull(ResourceLoader.class.getClassLoader()));
    }

    /**
     * Closing does nothing by default, so subclasses that own resources must override it.
     */
    @Override
    public void close() {
    }
}
