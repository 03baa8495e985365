/*
 * Enumeration with a single constant, UPDATE.
 */
package unnamed;

public enum UpdateKind {
    UPDATE
}
