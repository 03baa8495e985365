package unnamed;

/**
 * Single-method action that takes one untyped argument and returns a result.
 */
public interface StreamAction extends Sink {
    Object writeTo(Object obj);
}
