/*
 * Marker interface that adds no members to TimeSpan.
 */
package unnamed;

public interface DensityScope extends TimeSpan {
}
