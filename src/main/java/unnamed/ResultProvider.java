/*
 * Supplies a ContentFlow through its single flow method.
 */
package unnamed;

public interface ResultProvider {
    ContentFlow flow();
}
