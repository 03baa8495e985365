/*
 * Holds a single HeldValue, fixed at construction, and has no behaviour of its own.
 */
package unnamed;

public final class WrapperHolder {
    public final HeldValue value;

    public WrapperHolder(HeldValue payload) {
        this.value = payload;
    }
}
