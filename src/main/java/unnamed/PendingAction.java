/*
 * Serializable two-value enum, Remove and Replace, with a companion object and a lazyValue built
 * by Delay.lazy in PUBLICATION mode.
 */
package unnamed;

@SerializableType
public enum PendingAction {
    Remove,
    Replace;

    public static final PendingCompanion Companion = new PendingCompanion();
    public static final LazyHolder lazyValue;

    static {
        LazyInitializer initializer = new LazyInitializer((byte) 13);
        lazyValue = Delay.lazy(LazyThreadSafety.PUBLICATION, initializer);
    }

    PendingAction() {}
}
