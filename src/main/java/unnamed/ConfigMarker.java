/*
 * Declares an empty interface that only extends BaseMarker and adds no members.
 */
package unnamed;

public interface ConfigMarker extends BaseMarker {
}
