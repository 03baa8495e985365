/*
 * Abstract BaseLifecycle subclass that declares no members of its own.
 */
package unnamed;

public abstract class DefaultBase extends BaseLifecycle {}
