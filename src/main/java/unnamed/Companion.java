/*
 * Single shared instance exposing the MathUtils helpers through INSTANCE.
 */
package unnamed;

public final class Companion extends MathUtils {
    public static final Companion INSTANCE = new Companion();
}
