/*
 * Enumerates four edit kinds, including an untransformed case with no edit.
 */
package unnamed;

public enum EditKind {
    Untransformed,
    Insertion,
    Replacement,
    Deletion
}
