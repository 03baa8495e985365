package unnamed;

/**
 * Where a profile's fetched configuration is stored: the profile's configuration file in the
 * profile store (CacheDirHolder.saveConfig), which becomes MihomoProfileState.path.
 */
public final class ContentRef {
    public final String path;

    public ContentRef(String path) {
        path.getClass();
        this.path = path;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ContentRef && path.equals(((ContentRef) obj).path));
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return "ContentRef(path=" + path + ")";
    }
}
