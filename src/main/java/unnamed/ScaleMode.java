/*
 * Two modes, FILL and FIT, with no fields or methods.
 */
package unnamed;

public enum ScaleMode {
    FILL,
    FIT
}
