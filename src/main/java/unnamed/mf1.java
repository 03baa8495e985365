package unnamed;

/**
 * A composition local (androidx's {@code CompositionLocal}) under version B's name; its value, in
 * the form version B's code reads it, comes from {@link by1#k}.
 */
public abstract class mf1 {
    /** The value in scope at the composer's current position. */
    public abstract Object current(by1 composer);
}
