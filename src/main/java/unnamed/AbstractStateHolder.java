/*
 * Declares an abstract type that adds no members to ContextWrapperUtil.
 */
package unnamed;

public abstract class AbstractStateHolder extends ContextWrapperUtil {}
