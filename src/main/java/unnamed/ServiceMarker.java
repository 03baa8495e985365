package unnamed;

/**
 * What an app-icon image request loads: the launcher icon of the installed package packageName.
 * The image loader's fetcher and keyer are registered for this type.
 */
public final class ServiceMarker {
    public final String packageName;

    public ServiceMarker(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ServiceMarker && packageName.equals(((ServiceMarker) other).packageName);
    }

    @Override
    public int hashCode() {
        return packageName.hashCode();
    }

    @Override
    public String toString() {
        return "ServiceMarker(packageName=" + packageName + ")";
    }
}
