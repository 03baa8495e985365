package unnamed;

/**
 * What a Mihomo profile's configuration comes from: a file given to the app (File) or a
 * subscription url fetched through the engine (Url).
 */
public enum FileType {
    File,
    Url
}
