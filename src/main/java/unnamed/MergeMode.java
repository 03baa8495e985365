/*
 * A two-way choice, Replace or Merge, with no behaviour of its own.
 */
package unnamed;

public enum MergeMode {
    Replace,
    Merge
}
