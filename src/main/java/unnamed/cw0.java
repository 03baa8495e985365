package unnamed;

/**
 * A composition local (androidx's {@code CompositionLocal}) under version A's name; its value, in
 * the form version A's code reads it, comes from {@link wb1#k}.
 */
public abstract class cw0 {
    /** The value in scope at the composer's current position. */
    public abstract Object current(wb1 composer);
}
