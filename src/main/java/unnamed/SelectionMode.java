/*
 * Three modes, None, Cursor and Selection, with no fields or methods.
 */
package unnamed;

public enum SelectionMode {
    None,
    Cursor,
    Selection
}
