/*
 * Holds one CacheState, created with the holder and exposed as a final field.
 */
package unnamed;

public final class CacheHolder {
    public final CacheState cache = new CacheState();
}
