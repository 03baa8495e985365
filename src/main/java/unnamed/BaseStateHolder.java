/*
 * Abstract base with no members of its own; all behavior comes from d21.
 */
package unnamed;

public abstract class BaseStateHolder extends d21 {
}
