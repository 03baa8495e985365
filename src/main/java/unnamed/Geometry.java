/*
 * Holds a count of float values with their minimum and maximum.
 */
package unnamed;

public final class Geometry {
    public int count;
    public float[] values;
    public float minValue;
    public float maxValue;
}
