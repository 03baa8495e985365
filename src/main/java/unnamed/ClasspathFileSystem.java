package unnamed;

/**
 * The resources on a class loader's class path seen as one read-only file system (okio's resource
 * file system): its roots are the class path's directories and archives (SwitchLambda case 19
 * lists them).
 */
public final class ClasspathFileSystem {
    /** The root of each archive on the class path. */
    public static final PathValue ROOT = PathParser.toPath("/");

    public final ClassLoader classLoader;
    /** The file system the class path's directories and archives are on. */
    public final FileSystemBase systemFileSystem;

    public ClasspathFileSystem(ClassLoader classLoader, FileSystemBase systemFileSystem) {
        this.classLoader = classLoader;
        this.systemFileSystem = systemFileSystem;
    }
}
