/*
 * Mutable holder for a single DelegateTarget that can be replaced at any time.
 */
package unnamed;

public final class DelegateHolder {
    public DelegateTarget delegate;
}
