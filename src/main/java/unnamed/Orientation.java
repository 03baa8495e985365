/*
 * Two-value choice between horizontal and vertical direction.
 */
package unnamed;

public enum Orientation {
    Horizontal,
    Vertical

}
