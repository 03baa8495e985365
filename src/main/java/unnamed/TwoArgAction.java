package unnamed;

/**
 * A Sink that takes two arguments and returns a result.
 */
public interface TwoArgAction extends Sink {
    Object invoke(Object arg1, Object arg2);
}
