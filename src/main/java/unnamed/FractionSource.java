package unnamed;

/**
 * Yields a float for a given time within the given span.
 */
public interface FractionSource {

    float sample(long time, TimeSpan span);

}
