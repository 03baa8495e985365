/*
 * Declares three import failure kinds: InvalidName, DuplicateName and InvalidUrl.
 */
package unnamed;

public enum ImportError {
    InvalidName,
    DuplicateName,
    InvalidUrl,
}
