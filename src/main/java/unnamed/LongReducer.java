/*
 * Folds two long values and a zq1 into one long result.
 */
package unnamed;

public interface LongReducer {
    long invoke(long animation, long target, zq1 gesture);
}
