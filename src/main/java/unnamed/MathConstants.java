/*
 * Computes the natural logarithm of 2 once, when the class loads, and keeps it in LOG2.
 */
package unnamed;

public abstract class MathConstants {
    public static final double LOG2;

    static {
        Math.sqrt(Math.sqrt(Math.ulp(1.0d)));
        LOG2 = Math.log(2.0d);
    }
}
