package unnamed;

/**
 * No-argument action. Remembered values are cast to it, and run2 returns the result, often Unit.
 */
public interface ThunkAction extends Sink {
    Object run2();
}
