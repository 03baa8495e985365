package unnamed;

/**
 * The scheme of a parsed URL, by its lower-case name.
 */
public final class UrlScheme {
    public final String name;

    public UrlScheme(String name) {
        this.name = name;
    }
}
