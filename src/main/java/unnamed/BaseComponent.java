package unnamed;

/**
 * Declares no members and inherits ViewModelBase behaviour unchanged.
 */
public abstract class BaseComponent extends ViewModelBase {
}
