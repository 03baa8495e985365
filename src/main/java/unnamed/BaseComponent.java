package unnamed;

/**
 * Declares no members and inherits androidx.lifecycle.ViewModel behaviour unchanged.
 */
public abstract class BaseComponent extends androidx.lifecycle.ViewModel {
}
