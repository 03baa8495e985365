/*
 * Single-method contract that merges two long values, lo and hi, into one long.
 */
package unnamed;

public interface LongCombiner {
    long combine(long lo, long hi);
}
