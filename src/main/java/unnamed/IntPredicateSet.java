/*
 * Four separate yes/no checks on an integer id, each implemented independently.
 */
package unnamed;

public interface IntPredicateSet {
    boolean allows(int id);
    boolean accepts(int id);
    boolean matches(int id);
    boolean includes(int id);
}
